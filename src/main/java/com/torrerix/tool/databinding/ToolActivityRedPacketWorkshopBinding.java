/*
 * Binds the red packet workshop screen: twenty views plus six included sections, each wrapped in
 * its own ToolIncludeRedpacketWorkshopBinding. inflate creates the layout and passes its root to
 * bind, which resolves ids in field order. For an include, bind finds the section's root view and
 * hands it to that binding's bind, so the section's content is reached through the nested binding.
 * A missing id stops the walk and raises an exception naming it; otherwise every reference is
 * stored in final fields.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.AddButtonView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;
import com.torrerix.tool.view.CustomDrawView;
import com.torrerix.tool.view.ImageRainView;
import com.torrerix.tool.view.RedPacketDrawView;
import com.torrerix.tool.view.RedPacketMoveTextView;
import com.torrerix.tool.view.RedPacketStickerView;

import unnamed.StringDecoder;

public final class ToolActivityRedPacketWorkshopBinding implements ViewBinding {
  /**
   * This root is returned by getRoot as a ConstraintLayout, and bind's cast requires the layout's
   * top element to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds a nested binding built from the back include's root, not a view. The same
   * binding type also serves draw, effects, next, sticker and text, so all six includes share it.
   */
  @NonNull
  public final ToolIncludeRedpacketWorkshopBinding back;

  @NonNull
  public final ImageView backPreview;

  @NonNull
  public final AddButtonView bt;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final RoundTextView customBg;

  @NonNull
  public final ImageView customIv;

  @NonNull
  public final RoundTextView downLoad;

  @NonNull
  public final ToolIncludeRedpacketWorkshopBinding draw;

  @NonNull
  public final ImageView drawBg;

  @NonNull
  public final CustomDrawView drawView;

  @NonNull
  public final RedPacketDrawView drawViewDialog;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final ToolIncludeRedpacketWorkshopBinding effects;

  @NonNull
  public final ImageRainView effectsView;

  @NonNull
  public final RedPacketMoveTextView effectsViewDialog;

  @NonNull
  public final RoundLinearLayout layout;

  @NonNull
  public final ToolIncludeRedpacketWorkshopBinding next;

  @NonNull
  public final TextView permission;

  @NonNull
  public final RoundTextView preview;

  @NonNull
  public final RoundTextView save;

  /**
   * Typed as a plain View, so callers get only View methods for select_iv unless they cast.
   */
  @NonNull
  public final View selectIv;

  @NonNull
  public final ToolIncludeRedpacketWorkshopBinding sticker;

  @NonNull
  public final RedPacketStickerView stickerViewDialog;

  @NonNull
  public final ToolIncludeRedpacketWorkshopBinding text;

  @NonNull
  public final TextView title;

  /**
   * The six include slots take nested bindings rather than views. All six share the include
   * binding type, so swapping two of them compiles and only shows up at run time.
   */
  private ToolActivityRedPacketWorkshopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolIncludeRedpacketWorkshopBinding back, @NonNull ImageView backPreview,
      @NonNull AddButtonView bt, @NonNull TextView cancel,
      @NonNull RoundConstraintLayout container, @NonNull RoundTextView customBg,
      @NonNull ImageView customIv, @NonNull RoundTextView downLoad,
      @NonNull ToolIncludeRedpacketWorkshopBinding draw, @NonNull ImageView drawBg,
      @NonNull CustomDrawView drawView, @NonNull RedPacketDrawView drawViewDialog,
      @NonNull EditText editTitle, @NonNull ToolIncludeRedpacketWorkshopBinding effects,
      @NonNull ImageRainView effectsView, @NonNull RedPacketMoveTextView effectsViewDialog,
      @NonNull RoundLinearLayout layout, @NonNull ToolIncludeRedpacketWorkshopBinding next,
      @NonNull TextView permission, @NonNull RoundTextView preview, @NonNull RoundTextView save,
      @NonNull View selectIv, @NonNull ToolIncludeRedpacketWorkshopBinding sticker,
      @NonNull RedPacketStickerView stickerViewDialog,
      @NonNull ToolIncludeRedpacketWorkshopBinding text, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.backPreview = backPreview;
    this.bt = bt;
    this.cancel = cancel;
    this.container = container;
    this.customBg = customBg;
    this.customIv = customIv;
    this.downLoad = downLoad;
    this.draw = draw;
    this.drawBg = drawBg;
    this.drawView = drawView;
    this.drawViewDialog = drawViewDialog;
    this.editTitle = editTitle;
    this.effects = effects;
    this.effectsView = effectsView;
    this.effectsViewDialog = effectsViewDialog;
    this.layout = layout;
    this.next = next;
    this.permission = permission;
    this.preview = preview;
    this.save = save;
    this.selectIv = selectIv;
    this.sticker = sticker;
    this.stickerViewDialog = stickerViewDialog;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityRedPacketWorkshopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, which leaves the root detached for the caller to attach. Its
    // layout params then come only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityRedPacketWorkshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching is the separate addView
    // step, taken when attachToParent is true and a parent is there to add to.
    View root = inflater.inflate(R.layout.tool_activity_red_packet_workshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityRedPacketWorkshopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labeled block with id left at the failing
    // id. Only a full pass reaches the return.
    missingId: {
      id = R.id.back;
      // An include's root is fetched as a plain View, and the nested binding's bind, called right
      // after the null check, takes it from there.
      View back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include root is found, before later ids are
      // checked. If this nested bind throws, that exception surfaces instead of any later
      // missing-id message.
      ToolIncludeRedpacketWorkshopBinding backBinding = ToolIncludeRedpacketWorkshopBinding.bind(back);

      id = R.id.back_preview;
      ImageView backPreview = rootView.findViewById(id);
      if (backPreview == null) {
        break missingId;
      }

      id = R.id.bt;
      AddButtonView bt = rootView.findViewById(id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.container;
      RoundConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.custom_bg;
      RoundTextView customBg = rootView.findViewById(id);
      if (customBg == null) {
        break missingId;
      }

      id = R.id.custom_iv;
      ImageView customIv = rootView.findViewById(id);
      if (customIv == null) {
        break missingId;
      }

      id = R.id.downLoad;
      RoundTextView downLoad = rootView.findViewById(id);
      if (downLoad == null) {
        break missingId;
      }

      id = R.id.draw;
      View draw = rootView.findViewById(id);
      if (draw == null) {
        break missingId;
      }
      // The draw include follows the same two steps: a null check on its root, then a nested
      // binding over it.
      ToolIncludeRedpacketWorkshopBinding drawBinding = ToolIncludeRedpacketWorkshopBinding.bind(draw);

      id = R.id.draw_bg;
      ImageView drawBg = rootView.findViewById(id);
      if (drawBg == null) {
        break missingId;
      }

      id = R.id.draw_view;
      CustomDrawView drawView = rootView.findViewById(id);
      if (drawView == null) {
        break missingId;
      }

      id = R.id.draw_view_dialog;
      RedPacketDrawView drawViewDialog = rootView.findViewById(id);
      if (drawViewDialog == null) {
        break missingId;
      }

      id = R.id.edit_title;
      EditText editTitle = rootView.findViewById(id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.effects;
      View effects = rootView.findViewById(id);
      if (effects == null) {
        break missingId;
      }
      // effects follows the same pattern, and its root is a separate id from effects_view and
      // effects_view_dialog, which are looked up next.
      ToolIncludeRedpacketWorkshopBinding effectsBinding = ToolIncludeRedpacketWorkshopBinding.bind(effects);

      id = R.id.effects_view;
      ImageRainView effectsView = rootView.findViewById(id);
      if (effectsView == null) {
        break missingId;
      }

      id = R.id.effects_view_dialog;
      RedPacketMoveTextView effectsViewDialog = rootView.findViewById(id);
      if (effectsViewDialog == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundLinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.next;
      View next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }
      // next is the fourth include, and its nested binding is made before permission, preview and
      // save are looked up.
      ToolIncludeRedpacketWorkshopBinding nextBinding = ToolIncludeRedpacketWorkshopBinding.bind(next);

      id = R.id.permission;
      TextView permission = rootView.findViewById(id);
      if (permission == null) {
        break missingId;
      }

      id = R.id.preview;
      RoundTextView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.select_iv;
      View selectIv = rootView.findViewById(id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.sticker;
      View sticker = rootView.findViewById(id);
      if (sticker == null) {
        break missingId;
      }
      // sticker and text complete the six includes, and each nested binding is created in lookup
      // order.
      ToolIncludeRedpacketWorkshopBinding stickerBinding = ToolIncludeRedpacketWorkshopBinding.bind(sticker);

      id = R.id.sticker_view_dialog;
      RedPacketStickerView stickerViewDialog = rootView.findViewById(id);
      if (stickerViewDialog == null) {
        break missingId;
      }

      id = R.id.text;
      View text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }
      ToolIncludeRedpacketWorkshopBinding textBinding = ToolIncludeRedpacketWorkshopBinding.bind(text);

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow field order, and the six nested bindings, not the raw include views, go
      // into the include slots.
      return new ToolActivityRedPacketWorkshopBinding((ConstraintLayout) rootView, backBinding,
          backPreview, bt, cancel, container, customBg, customIv, downLoad, drawBinding, drawBg,
          drawView, drawViewDialog, editTitle, effectsBinding, effectsView, effectsViewDialog,
          layout, nextBinding, permission, preview, save, selectIv, stickerBinding,
          stickerViewDialog, textBinding, title);
    }
    // Example: if every id through edit_title resolves but effects is missing, the effects binding
    // is never created, id holds R.id.effects, and the message ends with package:id/effects.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}

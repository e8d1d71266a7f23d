/*
 * Binds the view tree of layout tool_view_red_packet_edit, whose root is a ConstraintLayout, to
 * twenty-one typed child views. Both inflate overloads create the tree and pass it to bind, and
 * bind can also wrap a tree that already exists. bind looks up every id in a fixed order and casts
 * each result. It constructs the binding only when all lookups succeed, so every public field is
 * non-null on any instance. A missing id throws a NullPointerException that names the first id
 * that failed.
 */
package com.torrerix.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.tool.R;

import unnamed.StringDecoder;

/**
 * The private constructor makes bind the only factory, and every field is final.
 */
public final class ToolViewRedPacketEditBinding implements ViewBinding {
  /**
   * The exact view passed to bind, narrowed to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bgEt, timeDateEt and timeTimeEt are typed RoundTextView, while nameEt and otherEt are
   * RoundEditText; the casts in bind require the layout to declare these exact classes.
   */
  @NonNull
  public final RoundTextView bgEt;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextView bgTv;

  @NonNull
  public final RoundImageView cover;

  @NonNull
  public final ImageView deleteCover;

  @NonNull
  public final RoundTextView dialogCancel;

  @NonNull
  public final RoundTextView dialogCancelBg;

  @NonNull
  public final RoundTextView dialogSave;

  /**
   * A ConstraintLayout Group; because it is a View, findViewById returns it like the other
   * children.
   */
  @NonNull
  public final Group group;

  /**
   * RoundConstraintLayout under the id layout, which is a different object from the root
   * ConstraintLayout.
   */
  @NonNull
  public final RoundConstraintLayout layout;

  @NonNull
  public final RoundEditText nameEt;

  @NonNull
  public final ImageView nameIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RoundEditText otherEt;

  @NonNull
  public final ImageView otherIv;

  @NonNull
  public final TextView otherTv;

  @NonNull
  public final RoundTextView save;

  @NonNull
  public final RoundTextView timeDateEt;

  @NonNull
  public final ImageView timeIv;

  @NonNull
  public final RoundTextView timeTimeEt;

  @NonNull
  public final TextView timeTv;

  /**
   * The twenty-two parameters are stored in the order they are passed, with no checks of their
   * own.
   */
  private ToolViewRedPacketEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView bgEt, @NonNull ImageView bgIv, @NonNull TextView bgTv,
      @NonNull RoundImageView cover, @NonNull ImageView deleteCover,
      @NonNull RoundTextView dialogCancel, @NonNull RoundTextView dialogCancelBg,
      @NonNull RoundTextView dialogSave, @NonNull Group group, @NonNull RoundConstraintLayout layout,
      @NonNull RoundEditText nameEt, @NonNull ImageView nameIv, @NonNull TextView nameTv,
      @NonNull RoundEditText otherEt, @NonNull ImageView otherIv, @NonNull TextView otherTv,
      @NonNull RoundTextView save, @NonNull RoundTextView timeDateEt, @NonNull ImageView timeIv,
      @NonNull RoundTextView timeTimeEt, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.bgEt = bgEt;
    this.bgIv = bgIv;
    this.bgTv = bgTv;
    this.cover = cover;
    this.deleteCover = deleteCover;
    this.dialogCancel = dialogCancel;
    this.dialogCancelBg = dialogCancelBg;
    this.dialogSave = dialogSave;
    this.group = group;
    this.layout = layout;
    this.nameEt = nameEt;
    this.nameIv = nameIv;
    this.nameTv = nameTv;
    this.otherEt = otherEt;
    this.otherIv = otherIv;
    this.otherTv = otherTv;
    this.save = save;
    this.timeDateEt = timeDateEt;
    this.timeIv = timeIv;
    this.timeTimeEt = timeTimeEt;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolViewRedPacketEditBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the throw after it, and the full
    // path returns from within. id is reassigned before each lookup, so on a break it holds the id
    // that failed. With several ids absent, the earliest in this sequence is the one reported.
    missingId: {
      id = R.id.bg_et;
      // findViewById searches the whole subtree under rootView. A view of the wrong class under
      // this id throws ClassCastException here instead of taking the missing-id path.
      RoundTextView bgEt = (RoundTextView) rootView.findViewById(id);
      if (bgEt == null) {
        break missingId;
      }

      id = R.id.bg_iv;
      ImageView bgIv = (ImageView) rootView.findViewById(id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.bg_tv;
      TextView bgTv = (TextView) rootView.findViewById(id);
      if (bgTv == null) {
        break missingId;
      }

      id = R.id.cover;
      RoundImageView cover = (RoundImageView) rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.delete_cover;
      ImageView deleteCover = (ImageView) rootView.findViewById(id);
      if (deleteCover == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      RoundTextView dialogCancel = (RoundTextView) rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_cancel_bg;
      RoundTextView dialogCancelBg = (RoundTextView) rootView.findViewById(id);
      if (dialogCancelBg == null) {
        break missingId;
      }

      id = R.id.dialog_save;
      RoundTextView dialogSave = (RoundTextView) rootView.findViewById(id);
      if (dialogSave == null) {
        break missingId;
      }

      // The Group goes through the same null check as the visible views, so a layout without it
      // fails bind.
      id = R.id.group;
      Group group = (Group) rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.layout;
      RoundConstraintLayout layout = (RoundConstraintLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.name_et;
      RoundEditText nameEt = (RoundEditText) rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.name_iv;
      ImageView nameIv = (ImageView) rootView.findViewById(id);
      if (nameIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.other_et;
      RoundEditText otherEt = (RoundEditText) rootView.findViewById(id);
      if (otherEt == null) {
        break missingId;
      }

      id = R.id.other_iv;
      ImageView otherIv = (ImageView) rootView.findViewById(id);
      if (otherIv == null) {
        break missingId;
      }

      id = R.id.other_tv;
      TextView otherTv = (TextView) rootView.findViewById(id);
      if (otherTv == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView save = (RoundTextView) rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.time_date_et;
      RoundTextView timeDateEt = (RoundTextView) rootView.findViewById(id);
      if (timeDateEt == null) {
        break missingId;
      }

      id = R.id.time_iv;
      ImageView timeIv = (ImageView) rootView.findViewById(id);
      if (timeIv == null) {
        break missingId;
      }

      id = R.id.time_time_et;
      RoundTextView timeTimeEt = (RoundTextView) rootView.findViewById(id);
      if (timeTimeEt == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Many are RoundTextView,
      // ImageView or TextView, so swapping two of the same type would still compile but bind the
      // wrong view to a field.
      return new ToolViewRedPacketEditBinding((ConstraintLayout) rootView, bgEt, bgIv, bgTv, cover,
          deleteCover, dialogCancel, dialogCancelBg, dialogSave, group, layout, nameEt, nameIv,
          nameTv, otherEt, otherIv, otherTv, save, timeDateEt, timeIv, timeTimeEt, timeTv);
    }
    // The failed id becomes its full resource name, and the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }

  @NonNull
  public static ToolViewRedPacketEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolViewRedPacketEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only shapes the root's layout params, and
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.tool_view_red_packet_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads validate the new tree through bind, so a layout missing any of the twenty-one
    // ids throws at inflate time.
    return bind(root);
  }
}

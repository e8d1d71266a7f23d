package com.torrerix.component.activity;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/** An activity whose content is a view binding: created, set as the content, then onViewInflate. */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
  private VB binding;

  public VB getBinding() {
    return binding;
  }

  public abstract VB createViewBinding();

  public abstract void onViewInflate();

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = createViewBinding();
    setContentView(binding.getRoot());
    onViewInflate();
  }
}

package com.calmeto.localmode.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the local-mode screens: inflates the binding, then sets up views, data and listeners.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

    public VB binding;

    public abstract VB setLayout();

    public abstract void setUpView();

    public abstract void setUpData();

    public abstract void initEvent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setLayout();
        setContentView(binding.getRoot());
        setUpView();
        setUpData();
        initEvent();
    }
}

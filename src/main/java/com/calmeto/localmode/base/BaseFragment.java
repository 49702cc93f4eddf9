/*
 * Gives each local-mode fragment one set-up order. onCreateView asks the subclass for its binding
 * and returns that binding's root; onViewCreated, which the framework calls once that view exists,
 * then runs setUpView before setUpData.
 */
package com.calmeto.localmode.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the local-mode fragments: inflates the binding, then sets up views and data.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {

    /**
     * Set in onCreateView and null before it runs.
     */
    public VB binding;

    public abstract VB setLayout(LayoutInflater inflater, ViewGroup container);

    public abstract void setUpView();

    public abstract void setUpData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setLayout must return a non-null binding, because getRoot is called on it at once.
        binding = setLayout(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpView();
        setUpData();
    }
}

/*
 * Hosts the file manager screen. It inflates the layout, checks that the container view exists and
 * sets the root as content. On first creation only, it adds a FileManagerFragment into the
 * container and hands it the launching intent's "param" value.
 */
package com.rensavex.fm;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.rensavex.R;
import com.rensavex.common.base.BaseActivity;
import com.rensavex.databinding.FileManagerBinding;

/**
 * 文件管理页面
 */
public class FileManagerActivity extends BaseActivity {
    public FileManagerBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root's own layout params are not applied. setContentView
        // then attaches it.
        View view = getLayoutInflater().inflate(R.layout.ss_file_manager, null, false);
        int containerId = R.id.container;
        FrameLayout container = view.findViewById(containerId);
        // Fails fast with the resource name when the container is missing, because the fragment is
        // added into that container below.
        if (container == null) {
            String missingId = view.getResources().getResourceName(containerId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        binding = new FileManagerBinding((FrameLayout) view, container);
        setContentView(binding.getRoot());
        // After a recreation, savedInstanceState is non-null and the fragment manager restores the
        // existing fragment. Adding one again would stack two copies.
        if (savedInstanceState == null) {
            // The Parcelable is passed on unchanged and is null if the intent has no "param"
            // extra.
            Parcelable intentParam = getIntent().getParcelableExtra("param");
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Bundle args = new Bundle();
            args.putParcelable("param", intentParam);
            Fragment fragment = new FileManagerFragment();
            fragment.setArguments(args);
            // The tag "fileManager" lets the fragment be found again through the fragment manager.
            transaction.add(R.id.container, fragment, "fileManager").commit();
        }
    }
}

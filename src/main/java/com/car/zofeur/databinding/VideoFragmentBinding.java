/*
 * Abstract binding for a fragment layout with a language spinner, a RecyclerView and a toolbar
 * image. It carries one VideoFragment variable in mFragment, which getFragment returns, and the
 * concrete subclass implements setFragment. The static bind and inflate overloads forward to
 * ViewDataBinding with this layout's id, using DataBindingUtil's default component when none is
 * given.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.fragment.video.VideoFragment;
import com.car.zofeur.R;

public abstract class VideoFragmentBinding extends ViewDataBinding {
    public final AppCompatSpinner languageLayout;
    public final RecyclerView recyclerView;
    public final ImageView toolbarLayout;
    protected VideoFragment mFragment;

    public static VideoFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VideoFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static VideoFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoFragmentBinding bind(View view, Object obj) {
        // Binds a view already inflated from this layout. The result is cast to this type.
        return (VideoFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_facebook_player);
    }

    @Deprecated
    public static VideoFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // When z is true, the inflated root is attached to viewGroup. Otherwise viewGroup only
        // supplies layout params.
        return (VideoFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_facebook_player, viewGroup, z, obj);
    }

    @Deprecated
    public static VideoFragmentBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (VideoFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_facebook_player, null, false, obj);
    }

    public abstract void setFragment(VideoFragment videoFragment);

    public VideoFragment getFragment() {
        return this.mFragment;
    }

    /**
     * The int i is the number of local observable fields. The three views arrive in the order the
     * subclass reads them from its bindings array.
     */
    public VideoFragmentBinding(Object obj, View view, int i, AppCompatSpinner languageLayout, RecyclerView recyclerView, ImageView toolbarLayout) {
        super(obj, view, i);
        this.languageLayout = languageLayout;
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
    }
}

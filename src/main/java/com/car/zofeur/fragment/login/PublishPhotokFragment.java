/*
 * Shows the driver document screen. It gets a LoginViewModel scoped to this fragment through the
 * owner, store, extras and factory lambdas. On a fresh creation it feeds the stored document
 * string, parsed, into that view model. It binds the layout with an adapter for the document list
 * and asks the view model to save its data whenever instance state is saved.
 */
package com.car.zofeur.fragment.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.b1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.h1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.car.zofeur.data.AppPreferencesKt;
import com.car.zofeur.databinding.u5_2;
import com.car.zofeur.util.ConstantKeys;

import d5.o_2;

import kotlin.jvm.internal.Reflection;

import j9.g1_2;

import kotlin.Lazy;

import z.f0_2;

public final class PublishPhotokFragment extends o_2 {

    public static final int INITIAL_VALUE = 0;
    public final h1_2 viewModelLazy;

    public PublishPhotokFragment() {
        PublishPhotokFragment$OwnerFragment ownerFragment = new PublishPhotokFragment$OwnerFragment(this);
        // All three lambdas below share this one Lazy store owner, which resolves to this fragment
        // through OwnerFragment.
        Lazy storeOwner = g1_2.a(new PublishPhotokFragment$StoreOwner(ownerFragment));
        this.viewModelLazy = b1_2.b(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), new PublishPhotokFragment$ViewModelStore(storeOwner), new PublishPhotokFragment$CreationExtras(storeOwner), new PublishPhotokFragment$Factory(this, storeOwner));
    }

    public final LoginViewModel getLoginViewModel() {
        // Returns the LoginViewModel held by viewModelLazy, built from the store, extras and
        // factory lambdas set up in the constructor.
        return (LoginViewModel) this.viewModelLazy.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        getChildFragmentManager().b0(ConstantKeys.INSTANCE.getDialogResponse(), this, new f0_2(this));

        // Only on a fresh creation: a fragment restored from a bundle adds no observer, so it does
        // not get the stored documents through this path.
        if (bundle == null) {
            // Stored documents are kept as a JSON string
            LiveData documents = Transformations.map(AppPreferencesKt.getUpdatePref(this, ConstantKeys.INSTANCE.getDriverDocument()),
                    PublishPhotokFragment$ParseDocuments.INSTANCE);
            // The observation is tied to this fragment's lifecycle and ends when the fragment is
            // destroyed.
            documents.observe(this,
                    new PublishPhotokFragment$DocumentsObserver(new PublishPhotokFragment$DocumentsHandler(this)));
        }


    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");


        u5_2 view = u5_2.inflate(inflater, container, false);
        view.setFragment(this);
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // update the views.
        view.setLifecycleOwner(this);

        RecyclerView recyclerView = view.documentList;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "view.documentList");
        recyclerView.setAdapter(new d5.l_2(this, recyclerView));

        View root = view.getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "view.root");
        return root;

    }

    @Override // androidx.fragment.app.Fragment
    public void onSaveInstanceState(Bundle outState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Runs after the superclass has saved its state and leaves persistence to
        // LoginViewModel.saveData.
        getLoginViewModel().saveData();
    }
}

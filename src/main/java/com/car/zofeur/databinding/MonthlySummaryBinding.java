/*
 * Binding type for the pd_commission_header layout. It holds five TextViews named for the month,
 * on-time rides, distance, earnings and total rides, plus one StateFlow variable named data.
 * Creation uses a chain of factories: each public overload without a component forwards a null
 * component to a deprecated overload that calls ViewDataBinding. Because the class is abstract, a
 * subclass implements setData and stores the flow in mData.
 */
package com.car.zofeur.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import kotlinx.coroutines.flow.StateFlow;
import com.car.zofeur.R;

public abstract class MonthlySummaryBinding extends ViewDataBinding {

    @NonNull
    public final TextView monthSummary;
    @NonNull
    public final TextView onTimeRides;
    @NonNull
    public final TextView totalDistance;
    @NonNull
    public final TextView totalEarning;
    @NonNull
    public final TextView totalRides;

    /**
     * Stores the five TextViews in final fields and hands the observable-field count to
     * ViewDataBinding.
     */
    public MonthlySummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView monthSummary
        , TextView onTimeRides
        , TextView totalDistance
        , TextView totalEarning
        , TextView totalRides
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.monthSummary = monthSummary;
        this.onTimeRides = onTimeRides;
        this.totalDistance = totalDistance;
        this.totalEarning = totalEarning;
        this.totalRides = totalRides;
    }

    /**
     * The raw StateFlow carries no element type, so what the flow emits is unchecked at compile
     * time.
     */
    public abstract void setData(@Nullable StateFlow data);

    @Nullable
    public StateFlow getData() {
        return mData;
    }

    @Nullable
    protected StateFlow mData;

    @NonNull
    public static MonthlySummaryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Touches the mapper so its class is initialised
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // A null component passes down the chain to inflateInternal.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static MonthlySummaryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // For example, inflate(inflater) calls inflate(inflater, null), which calls
        // inflateInternal with root null and attachToRoot false.
        return inflate(inflater, null);
    }
    @NonNull
    public static MonthlySummaryBinding bind(@NonNull android.view.View view) {
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // Binds an already inflated pd_commission_header view and does not inflate a new one.
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static MonthlySummaryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that the binding built for pd_commission_header is a
        // MonthlySummaryBinding.
        return ((MonthlySummaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pd_commission_header, root, attachToRoot, component));
    }
    @Deprecated
    @NonNull
    public static MonthlySummaryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((MonthlySummaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pd_commission_header, null, false, component));
    }
    @Deprecated
    @NonNull
    public static MonthlySummaryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Every bind path for this layout ends here, passing the component first and the view
        // second.
        return ((MonthlySummaryBinding)ViewDataBinding.bind(component, view, R.layout.pd_commission_header));
    }
}

/*
 * Abstract binding for the pd_info layout. It holds final references to the layout's views and
 * four variables (an inbox count flow, a metadata flow, a channel controller and a user LiveData)
 * that a concrete binding sets. The static bind and inflate methods pass R.layout.pd_info to
 * ViewDataBinding, which builds the instance, and the result is cast to this type.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.chat.GroupChatController;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.car.zofeur.R;

public abstract class CarDetailsBinding extends ViewDataBinding
{

  /**
   * Group views toggle the visibility of several views at once.
   */
  public final Group carIno;
  public final TextView carName;
  public final TextView carNumber;
  public final Group etaInfo;
  public final CircularImageView imageView3;
  public final ImageView imageView4;
  protected kotlinx.coroutines.flow.StateFlow mInboxCount;
  protected kotlinx.coroutines.flow.StateFlow mMetaData;
  protected GroupChatController mPdChannel;
  protected androidx.lifecycle.LiveData mPdUser;
  public final TextView textView55;
  public final TextView textView59;
  public final TextView textView5975;
  public final TextView textView81;
  public final TextView textView9;

  /**
   * Wraps a view already inflated from pd_info, passing no binding component.
   */
  public static CarDetailsBinding bind(View view)
  {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return bind(view, null);
  }

  /**
   * Inflates pd_info into viewgroup; as with LayoutInflater, flag decides whether the new root is
   * attached to it right away.
   */
  public static CarDetailsBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag)
  {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return inflate(layoutinflater, viewgroup, flag, null);
  }

  @Deprecated
  public static CarDetailsBinding bind(View view, Object obj)
  {
    return (CarDetailsBinding)ViewDataBinding.bind(obj, view, R.layout.pd_info);
  }

  @Deprecated
  public static CarDetailsBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag, Object obj)
  {
    return (CarDetailsBinding)ViewDataBinding.inflateInternal(layoutinflater, R.layout.pd_info, viewgroup, flag, obj);
  }

  /**
   * With no parent, LayoutInflater ignores the root's layout parameters until the view is added
   * somewhere.
   */
  public static CarDetailsBinding inflate(LayoutInflater layoutinflater)
  {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return inflate(layoutinflater, null);
  }

  @Deprecated
  public static CarDetailsBinding inflate(LayoutInflater layoutinflater, Object obj)
  {
    return (CarDetailsBinding)ViewDataBinding.inflateInternal(layoutinflater, R.layout.pd_info, null, false, obj);
  }

  /**
   * i is the number of observed fields, which goes to the base class; each view argument fills the
   * field listed in the same position.
   */
  public CarDetailsBinding(Object obj, View view, int i, Group group, TextView textview, TextView textview1, 
      Group group1, CircularImageView circularimageview, ImageView imageview, TextView textview2, 
      TextView textview3, TextView textview4, TextView textview5, TextView textview6)
  {
    super(obj, view, i);
    carIno = group;
    carName = textview;
    carNumber = textview1;
    etaInfo = group1;
    imageView3 = circularimageview;
    imageView4 = imageview;
    textView55 = textview2;
    textView59 = textview3;
    textView5975 = textview4;
    textView81 = textview5;
    textView9 = textview6;
  }

  /**
   * The getters only read the protected fields, which stay null until a value is assigned.
   */
  public kotlinx.coroutines.flow.StateFlow getInboxCount()
  {
    return mInboxCount;
  }

  public kotlinx.coroutines.flow.StateFlow getMetaData()
  {
    return mMetaData;
  }

  public GroupChatController getPdChannel()
  {
    return mPdChannel;
  }

  public androidx.lifecycle.LiveData getPdUser()
  {
    return mPdUser;
  }

  /**
   * Left to the concrete binding for pd_info.
   */
  public abstract void setInboxCount(kotlinx.coroutines.flow.StateFlow observablevalue);

  public abstract void setMetaData(kotlinx.coroutines.flow.StateFlow observablevalue);

  public abstract void setPdChannel(GroupChatController groupchatcontroller);

  public abstract void setPdUser(androidx.lifecycle.LiveData observableboolean);
}

/*
 * Abstract binding for the fragment_signup layout. It keeps final references to the form's inputs,
 * labels, layout guides and an included toolbar binding, plus ten variables that hold the
 * fragment, a user flow and the entered or selected values. The static bind and inflate overloads
 * pass R.layout.fragment_signup to ViewDataBinding, which builds the concrete instance and casts
 * it to this type. The getters read the protected variable fields, and the matching setters are
 * left abstract for that instance to provide.
 */
package com.car.zofeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.car.zofeur.fragment.login.SignupFragment;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.car.zofeur.R;

public abstract class SignupFormBinding extends ViewDataBinding
{

  /**
   * The barrier and the three guidelines only position other views and carry no data.
   */
  public final Barrier bottomText;
  public final CheckBox checkBox;
  public final TextView checkBoxText;
  public final MaterialAutoCompleteTextView cityValue;
  public final TextInputLayout ciyHolder;
  public final AppCompatSpinner countrySpinner;
  public final TextInputLayout firstName;
  public final Guideline guideline4;
  public final Guideline guideline6;
  public final Guideline guideline7;
  public final TextInputLayout languageHolder;
  public final MaterialAutoCompleteTextView languageValue;
  public final TextInputLayout lastName;
  public final TextInputLayout liscenceHolder;
  public final MaterialAutoCompleteTextView liscenceValue;
  public final TextView loginOTP;
  /**
   * Each variable is a LiveData except mUser, which is a StateFlow. They are protected so that a
   * subclass can assign them, and they stay null until set.
   */
  protected androidx.lifecycle.LiveData mCitySelected;
  protected androidx.lifecycle.LiveData mFName;
  protected SignupFragment mFragment;
  protected androidx.lifecycle.LiveData mLName;
  protected androidx.lifecycle.LiveData mLangSelected;
  protected androidx.lifecycle.LiveData mLiscSelected;
  protected androidx.lifecycle.LiveData mUEmail;
  protected androidx.lifecycle.LiveData mUPhone;
  protected androidx.lifecycle.LiveData mUpdateProfile;
  protected kotlinx.coroutines.flow.StateFlow mUser;
  /**
   * Unlike the TextInputLayout holders, this is the edit field itself.
   */
  public final TextInputEditText numberInput;
  public final TextView textView4;
  public final TextView textView5;
  public final TextView textView6;
  public final TextView textView7;
  public final TextView textView8;
  public final TextView textViewCity;
  public final TextView textViewLanguage;
  public final TextView textViewLiscence;
  /**
   * The binding of an included layout rather than a plain view, so the toolbar's own views are
   * reached through it.
   */
  public final AppToolbarBinding toolbar;
  public final TextView userAddress;
  public final TextInputLayout userEmail;
  public final TextInputLayout userNumber;

  /**
   * Wraps a view already inflated from fragment_signup, passing no binding component.
   */
  public static SignupFormBinding bind(View view)
  {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return bind(view, null);
  }

  /**
   * Inflates fragment_signup into viewgroup, attaching it right away only when flag is true.
   */
  public static SignupFormBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag)
  {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return inflate(layoutinflater, viewgroup, flag, null);
  }

  /**
   * The Object is handed to ViewDataBinding as the binding component for this instance.
   */
  @Deprecated
  public static SignupFormBinding bind(View view, Object obj)
  {
    return (SignupFormBinding)ViewDataBinding.bind(obj, view, R.layout.fragment_signup);
  }

  @Deprecated
  public static SignupFormBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag, Object obj)
  {
    return (SignupFormBinding)ViewDataBinding.inflateInternal(layoutinflater, R.layout.fragment_signup, viewgroup, flag, obj);
  }

  /**
   * With no parent, LayoutInflater ignores the root's layout parameters until the view is added
   * somewhere.
   */
  public static SignupFormBinding inflate(LayoutInflater layoutinflater)
  {
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    return inflate(layoutinflater, null);
  }

  @Deprecated
  public static SignupFormBinding inflate(LayoutInflater layoutinflater, Object obj)
  {
    return (SignupFormBinding)ViewDataBinding.inflateInternal(layoutinflater, R.layout.fragment_signup, null, false, obj);
  }

  /**
   * The view parameters follow the order of the fields, which are sorted by name, and each one
   * fills the field in the same position. Swapping two parameters of the same type would still
   * compile but would bind the wrong view.
   */
  public SignupFormBinding(Object obj, View view, int i, Barrier barrier, CheckBox checkbox, TextView textview, 
      MaterialAutoCompleteTextView materialautocompletetextview, TextInputLayout textinputlayout, AppCompatSpinner appcompatspinner, 
      TextInputLayout textinputlayout1, Guideline guideline, Guideline guideline1, Guideline guideline2, 
      TextInputLayout textinputlayout2, MaterialAutoCompleteTextView materialautocompletetextview1, TextInputLayout textinputlayout3, 
      TextInputLayout textinputlayout4, MaterialAutoCompleteTextView materialautocompletetextview2, TextView textview1, TextInputEditText textinputedittext, 
      TextView textview2, TextView textview3, TextView textview4, TextView textview5, 
      TextView textview6, TextView textview7, TextView textview8, TextView textview9, 
      AppToolbarBinding apptoolbarbinding, TextView textview10, TextInputLayout textinputlayout5, TextInputLayout textinputlayout6)
  {
    // i is the number of observed variables, which goes to the base class.
    super(obj, view, i);
    bottomText = barrier;
    checkBox = checkbox;
    checkBoxText = textview;
    cityValue = materialautocompletetextview;
    ciyHolder = textinputlayout;
    countrySpinner = appcompatspinner;
    firstName = textinputlayout1;
    guideline4 = guideline;
    guideline6 = guideline1;
    guideline7 = guideline2;
    languageHolder = textinputlayout2;
    languageValue = materialautocompletetextview1;
    lastName = textinputlayout3;
    liscenceHolder = textinputlayout4;
    liscenceValue = materialautocompletetextview2;
    loginOTP = textview1;
    numberInput = textinputedittext;
    textView4 = textview2;
    textView5 = textview3;
    textView6 = textview4;
    textView7 = textview5;
    textView8 = textview6;
    textViewCity = textview7;
    textViewLanguage = textview8;
    textViewLiscence = textview9;
    // Holds the nested binding object, so the toolbar keeps its own variables and bindings.
    toolbar = apptoolbarbinding;
    userAddress = textview10;
    userEmail = textinputlayout5;
    userNumber = textinputlayout6;
  }

  /**
   * Each getter returns its protected field as last assigned, or null if it was never set.
   */
  public androidx.lifecycle.LiveData getCitySelected()
  {
    return mCitySelected;
  }

  public androidx.lifecycle.LiveData getFName()
  {
    return mFName;
  }

  public SignupFragment getFragment()
  {
    return mFragment;
  }

  public androidx.lifecycle.LiveData getLName()
  {
    return mLName;
  }

  public androidx.lifecycle.LiveData getLangSelected()
  {
    return mLangSelected;
  }

  public androidx.lifecycle.LiveData getLiscSelected()
  {
    return mLiscSelected;
  }

  public androidx.lifecycle.LiveData getUEmail()
  {
    return mUEmail;
  }

  public androidx.lifecycle.LiveData getUPhone()
  {
    return mUPhone;
  }

  public androidx.lifecycle.LiveData getUpdateProfile()
  {
    return mUpdateProfile;
  }

  public kotlinx.coroutines.flow.StateFlow getUser()
  {
    return mUser;
  }

  /**
   * Implemented by the concrete binding for fragment_signup.
   */
  public abstract void setCitySelected(androidx.lifecycle.LiveData observableboolean);

  public abstract void setFName(androidx.lifecycle.LiveData observableboolean);

  public abstract void setFragment(SignupFragment signupfragment);

  public abstract void setLName(androidx.lifecycle.LiveData observableboolean);

  public abstract void setLangSelected(androidx.lifecycle.LiveData observableboolean);

  public abstract void setLiscSelected(androidx.lifecycle.LiveData observableboolean);

  public abstract void setUEmail(androidx.lifecycle.LiveData observableboolean);

  public abstract void setUPhone(androidx.lifecycle.LiveData observableboolean);

  public abstract void setUpdateProfile(androidx.lifecycle.LiveData observableboolean);

  /**
   * The user is the only variable typed as a StateFlow rather than a LiveData.
   */
  public abstract void setUser(kotlinx.coroutines.flow.StateFlow observablevalue);
}

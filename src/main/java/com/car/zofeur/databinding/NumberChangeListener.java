package com.car.zofeur.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.InverseBindingListener;

// Inverse binding: menulis teks nomor kembali ke mNumber
public final class NumberChangeListener implements InverseBindingListener {
        /**
         * The binding whose number field is read and whose mNumber receives the text. It is fixed
         * at construction.
         */
        final PhoneNumberInputBinding binding;

        public NumberChangeListener(PhoneNumberInputBinding binding) {
            this.binding = binding;
        }

        /**
         * Data binding calls this after the user edits the number field. The current text is
         * pushed into mNumber so the two-way value stays in step with the view.
         */
        @Override
        public void onChange() {
            // 1. Mengambil teks dari field nomor dan mengubahnya ke String
            String newValue = TextViewBindingAdapter.getTextString(PhoneNumberInputBinding.getBoundView2(binding));

            // 2. Memperbarui LiveData (mNumber) dengan nilai baru
            androidx.lifecycle.LiveData observable = binding.mNumber;
            // If no mNumber is bound, the edited text is not stored anywhere.
            if (observable != null) {
                ((androidx.lifecycle.MutableLiveData) observable).setValue(newValue);
            }
        }
    }

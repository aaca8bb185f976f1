// Stand-in of the Places SDK's FindAutocompletePredictionsRequest (the Places SDK is not served).
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.TypeFilter;
import java.util.ArrayList;
import java.util.List;

/**
 * The Places SDK's request has getters and also takes a session token and location bias; this stub
 * holds only query, countries, type filter.
 */
public final class FindAutocompletePredictionsRequest {
    final String query;
    final List<String> countries;
    final TypeFilter typeFilter;

    private FindAutocompletePredictionsRequest(Builder builder) {
        query = builder.query;
        countries = builder.countries;
        typeFilter = builder.typeFilter;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String query = "";
        private List<String> countries = new ArrayList<>();
        private TypeFilter typeFilter;

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setCountries(List<String> countries) {
            this.countries = countries;
            return this;
        }

        public Builder setCountries(String... countries) {
            return setCountries(java.util.Arrays.asList(countries));
        }

        public Builder setTypeFilter(TypeFilter typeFilter) {
            this.typeFilter = typeFilter;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(this);
        }
    }
}

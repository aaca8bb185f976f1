// Stand-in of the Places SDK's TypeFilter (the Places SDK is not served).
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    ADDRESS, CITIES, ESTABLISHMENT, GEOCODE, REGIONS
}

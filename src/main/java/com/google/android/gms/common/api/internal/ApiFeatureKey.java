/*
 * A value key that pairs an ApiKey with a Feature. equals and hashCode both use the two fields, so
 * a new instance finds an equal stored one through List.indexOf or contains. Handler messages,
 * however, still need the stored instance, because removeMessages compares objects by reference.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.Objects;

final class ApiFeatureKey {
    final ApiKey key;
     final Feature feature;

    ApiFeatureKey(ApiKey key, Feature feature) {
         this.key = key;
         this.feature = feature;
     }

     @Override
     public final boolean equals(Object object) {
         if(object == null || !(object instanceof ApiFeatureKey)) {
             return false;
         }

         ApiFeatureKey apiFeatureKey = (ApiFeatureKey)object;
         if(!(Objects.equal(this.key, apiFeatureKey.key)) || !(Objects.equal(this.feature, apiFeatureKey.feature))) {
             return false;
         }

         return true;
     }

     @Override
     public final int hashCode() {
         return Objects.hashCode(new Object[]{this.key, this.feature});
     }

     @Override
     public final String toString() {
         return Objects.toStringHelper(this).add("key", this.key).add("feature", this.feature).toString();
     }
}

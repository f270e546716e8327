/*
 * Opens a dataset map marker's coordinates in whatever app handles geo view intents when invoked.
 * The action number picks between two branches with the same code, so the result does not depend
 * on it. Nothing happens when either coordinate is null.
 */
package app.filing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import network.dto.DatasetMapMarkerDto;

public final class OpenMapAction implements kotlin.jvm.functions.Function0 {
   public final int action;
   public final DatasetMapMarkerDto details;
   public final Context context;

   public OpenMapAction(DatasetMapMarkerDto details, Context context, int action) {
      this.action = action;
      this.details = details;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      switch (this.action) {
         case 0:
            {
               DatasetMapMarkerDto details = this.details;
               Double latitude = details.getLat();
               // Latitude is checked first and longitude only after it, so a marker missing either
               // one returns Unit without starting anything.
               if (latitude != null) {
                  double lat = latitude;
                  Double longitude = details.getLng();
                  if (longitude != null) {
                     double lng = longitude;
                     Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng));
                     // startActivity is called without a try block here, unlike CopyLinkAction's
                     // map branch, so an exception from it reaches whoever invoked this action.
                     this.context.startActivity(intent);
                  }
               }
               return kotlin.Unit.INSTANCE;
            }
         default:
            {
               DatasetMapMarkerDto details = this.details;
               Double latitude = details.getLat();
               if (latitude != null) {
                  double lat = latitude;
                  Double longitude = details.getLng();
                  if (longitude != null) {
                     double lng = longitude;
                     Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng));
                     this.context.startActivity(intent);
                  }
               }
               return kotlin.Unit.INSTANCE;
            }
      }
   }
}

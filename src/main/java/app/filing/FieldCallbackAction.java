/*
 * Hands one identifier from a dataset map marker to a callback when invoked, choosing between the
 * marker's token and its property id by the action number given at construction. A null identifier
 * means the callback is not called at all. A static helper also builds a map intent for a marker.
 */
package app.filing;

import network.dto.DatasetMapMarkerDto;

public final class FieldCallbackAction implements kotlin.jvm.functions.Function0 {
   public final int action;
   public final DatasetMapMarkerDto details;
   public final kotlin.jvm.functions.Function1 callback;

   public FieldCallbackAction(DatasetMapMarkerDto details, kotlin.jvm.functions.Function1 callback, int action) {
      this.action = action;
      this.details = details;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      // Actions 0, 1 and any number other than 2 pass the String token. Only action 2 passes the
      // Long property id, so the callback must accept whichever type its action sends.
      switch (this.action) {
         case 0:
            {
               String code = this.details.getToken();
               if (code != null) {
                  this.callback.invoke(code);
               }
               return kotlin.Unit.INSTANCE;
            }
         case 1:
            {
               String code = this.details.getToken();
               if (code != null) {
                  this.callback.invoke(code);
               }
               return kotlin.Unit.INSTANCE;
            }
         case 2:
            {
               Long propertyId = this.details.getPropertyId();
               if (propertyId != null) {
                  this.callback.invoke(propertyId);
               }
               return kotlin.Unit.INSTANCE;
            }
         default:
            {
               String code = this.details.getToken();
               if (code != null) {
                  this.callback.invoke(code);
               }
               return kotlin.Unit.INSTANCE;
            }
      }
   }

   /**
    * The map app's view of the marker's point (a geo URI whose query drops a pin there, as OpenMapAction opens), for the
    * dataset map's listing card (app/crm/propertymap/MapScreenContent2).
    */
   public static android.content.Intent openLocation(DatasetMapMarkerDto marker) {
      // For lat 35.7 and lng 51.4 the point is 35.7,51.4, and that string is used twice in the URI
      // below.
      String point = marker.getLat() + "," + marker.getLng();
      return new android.content.Intent("android.intent.action.VIEW", android.net.Uri.parse("geo:" + point + "?q=" + point));
   }
}

package app.filing;

import network.dto.DatasetMapMarkerDto;

/**
 * Passes one identifier from the marker to the callback; action code 2 sends propertyId, every
 * other code sends code.
 */
public final class FieldCallbackAction implements v4.a_2 {
   public final int action;
   public final DatasetMapMarkerDto details;
   public final v4.c_2 callback;

   public FieldCallbackAction(DatasetMapMarkerDto details, v4.c_2 callback, int action) {
      this.action = action;
      this.details = details;
      this.callback = callback;
   }

   @Override
   public final Object a() {
      // A null identifier means the callback is not called at all.
      switch (this.action) {
         case 0:
            {
               String code = this.details.code;
               if (code != null) {
                  this.callback.invoke(code);
               }
               return h4.B_2.a;
            }
         case 1:
            {
               String code = this.details.code;
               if (code != null) {
                  this.callback.invoke(code);
               }
               return h4.B_2.a;
            }
         case 2:
            {
               Long propertyId = this.details.propertyId;
               if (propertyId != null) {
                  this.callback.invoke(propertyId);
               }
               return h4.B_2.a;
            }
         default:
            {
               String code = this.details.code;
               if (code != null) {
                  this.callback.invoke(code);
               }
               return h4.B_2.a;
            }
      }
   }
}

/*
 * Four ownership categories, with ALL declared first so its ordinal is 0.
 */
package app.crm.propertymap;

public enum OwnershipType {
   ALL,
   PERSONAL,
   CONSULTANT,
   DISGUISED;

   private OwnershipType() {
   }
}

package app.crm.propertymap;

public abstract class ShapeDefaults {
   public static final W.a_2 defaultShape;

   static {
      // Built once when the class initializes and shared by every user.
      defaultShape = new W.a_2(MapScreenContent.shape, false, -1873371785);
   }
}

package app.crm.propertymap;

public abstract class ButtonDefaults {
   public static final W.a_2 primary;
   public static final W.a_2 secondary;

   static {
      // Both values are built once at class initialization and then shared.
      primary = new W.a_2(MapScreenContent.primary, false, -485742325);
      secondary = new W.a_2(MapScreenContent.secondary, false, -983485542);
   }
}

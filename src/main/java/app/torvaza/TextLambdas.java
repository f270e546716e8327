package app.torvaza;

/**
 * Field names follow creation order in the static block, not declaration order.
 */
public abstract class TextLambdas {
    public static final W.a_2 eighteenthLambda;
    public static final W.a_2 eighthLambda;
    public static final W.a_2 eleventhLambda;
    public static final W.a_2 fifteenthLambda;
    public static final W.a_2 fifthLambda;
    public static final W.a_2 firstLambda;
    public static final W.a_2 fourteenthLambda;
    public static final W.a_2 fourthLambda;
    public static final W.a_2 ninthLambda;
    public static final W.a_2 nineteenthLambda;
    public static final W.a_2 secondLambda;
    public static final W.a_2 seventeenthLambda;
    public static final W.a_2 seventhLambda;
    public static final W.a_2 sixteenthLambda;
    public static final W.a_2 sixthLambda;
    public static final W.a_2 tenthLambda;
    public static final W.a_2 thirdLambda;
    public static final W.a_2 thirteenthLambda;
    public static final W.a_2 twelfthLambda;
    public static final W.a_2 twentiethLambda;
    public static final W.a_2 twentyFirstLambda;

    static {
        // Each holder pairs one content with its own fixed key; keeping keys distinct lets
        // separate holders stay apart.
        ActionContent actionContent = ActionContent.Address;
        firstLambda = new W.a_2(actionContent, false, -1902102286);
        secondLambda = new W.a_2(ActionContent.OwnerName, false, 509203433);
        thirdLambda = new W.a_2(ActionContent.OwnerContactNumber, false, 277940714);
        fourthLambda = new W.a_2(ActionContent.WallLink, false, 46677995);
        fifthLambda = new W.a_2(ActionContent.TenantName, false, 1789520507);
        sixthLambda = new W.a_2(ActionContent.TenantContact, false, 859932978);
        seventhLambda = new W.a_2(ActionContent.Meter, false, 1338443534);
        eighthLambda = new W.a_2(ActionContent.UnitCount, false, 2112370693);
        ninthLambda = new W.a_2(ActionContent.Floor, false, -755132603);
        tenthLambda = new W.a_2(ActionContent.FloorCount, false, -40475012);
        eleventhLambda = new W.a_2(ActionContent.BuildYear, false, 864286762);
        twelfthLambda = new W.a_2(ActionContent.FullAddress, false, -1974361300);
        thirteenthLambda = new W.a_2(ActionContent.Month, false, -1500204528);
        fourteenthLambda = new W.a_2(ActionContent.Region, false, -726277369);
        fifteenthLambda = new W.a_2(ActionContent.Neighborhood, false, 303062115);
        sixteenthLambda = new W.a_2(ActionContent.Latitude, false, 701186631);
        seventeenthLambda = new W.a_2(ActionContent.Longitude, false, 1415844222);
        eighteenthLambda = new W.a_2(ActionContent.Descriptions, false, -518042066);
        nineteenthLambda = new W.a_2(ActionContent.Top, false, 203646751);
        twentiethLambda = new W.a_2(ActionContent.Phone, false, -1901041258);
        twentyFirstLambda = new W.a_2(ActionContent.Delete, false, 200787287);
    }
}

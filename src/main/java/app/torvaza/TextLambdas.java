/*
 * Builds twenty-one shared composable lambdas once, in the static initializer, each wrapping one
 * ActionContent constant with its own fixed key and tracking off, and stores them in static final
 * fields for reuse. The fields are declared in alphabetical order but assigned in ordinal order,
 * from firstLambda around ActionContent.Address to twentyFirstLambda around ActionContent.Delete,
 * so a field's name gives its position in the initializer, not in the declarations.
 */
package app.torvaza;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TextLambdas {
    public static final ComposableLambda eighteenthLambda;
    public static final ComposableLambda eighthLambda;
    public static final ComposableLambda eleventhLambda;
    public static final ComposableLambda fifteenthLambda;
    public static final ComposableLambda fifthLambda;
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda fourteenthLambda;
    public static final ComposableLambda fourthLambda;
    public static final ComposableLambda ninthLambda;
    public static final ComposableLambda nineteenthLambda;
    public static final ComposableLambda secondLambda;
    public static final ComposableLambda seventeenthLambda;
    public static final ComposableLambda seventhLambda;
    public static final ComposableLambda sixteenthLambda;
    public static final ComposableLambda sixthLambda;
    public static final ComposableLambda tenthLambda;
    public static final ComposableLambda thirdLambda;
    public static final ComposableLambda thirteenthLambda;
    public static final ComposableLambda twelfthLambda;
    public static final ComposableLambda twentiethLambda;
    public static final ComposableLambda twentyFirstLambda;

    static {
        // Reading ActionContent runs its initialization first if needed, so every constant below
        // is available before it is wrapped.
        ActionContent actionContent = ActionContent.Address;
        // All twenty-one keys in this block differ from each other.
        firstLambda = ComposableLambdaKt.composableLambdaInstance(-1902102286, false, actionContent);
        secondLambda = ComposableLambdaKt.composableLambdaInstance(509203433, false, ActionContent.OwnerName);
        thirdLambda = ComposableLambdaKt.composableLambdaInstance(277940714, false, ActionContent.OwnerContactNumber);
        fourthLambda = ComposableLambdaKt.composableLambdaInstance(46677995, false, ActionContent.WallLink);
        fifthLambda = ComposableLambdaKt.composableLambdaInstance(1789520507, false, ActionContent.TenantName);
        sixthLambda = ComposableLambdaKt.composableLambdaInstance(859932978, false, ActionContent.TenantContact);
        seventhLambda = ComposableLambdaKt.composableLambdaInstance(1338443534, false, ActionContent.Meter);
        eighthLambda = ComposableLambdaKt.composableLambdaInstance(2112370693, false, ActionContent.UnitCount);
        ninthLambda = ComposableLambdaKt.composableLambdaInstance(-755132603, false, ActionContent.Floor);
        tenthLambda = ComposableLambdaKt.composableLambdaInstance(-40475012, false, ActionContent.FloorCount);
        eleventhLambda = ComposableLambdaKt.composableLambdaInstance(864286762, false, ActionContent.BuildYear);
        twelfthLambda = ComposableLambdaKt.composableLambdaInstance(-1974361300, false, ActionContent.FullAddress);
        thirteenthLambda = ComposableLambdaKt.composableLambdaInstance(-1500204528, false, ActionContent.Month);
        fourteenthLambda = ComposableLambdaKt.composableLambdaInstance(-726277369, false, ActionContent.Region);
        fifteenthLambda = ComposableLambdaKt.composableLambdaInstance(303062115, false, ActionContent.Neighborhood);
        sixteenthLambda = ComposableLambdaKt.composableLambdaInstance(701186631, false, ActionContent.Latitude);
        seventeenthLambda = ComposableLambdaKt.composableLambdaInstance(1415844222, false, ActionContent.Longitude);
        eighteenthLambda = ComposableLambdaKt.composableLambdaInstance(-518042066, false, ActionContent.Descriptions);
        nineteenthLambda = ComposableLambdaKt.composableLambdaInstance(203646751, false, ActionContent.Top);
        twentiethLambda = ComposableLambdaKt.composableLambdaInstance(-1901041258, false, ActionContent.Phone);
        twentyFirstLambda = ComposableLambdaKt.composableLambdaInstance(200787287, false, ActionContent.Delete);
    }
}

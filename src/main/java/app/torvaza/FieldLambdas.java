package app.torvaza;

/**
 * Every holder wraps a content from another class, and the last one takes the first label.
 */
public abstract class FieldLambdas {
    public static final W.a_2 eighthLambda;
    public static final W.a_2 fifthLambda;
    public static final W.a_2 firstLambda;
    public static final W.a_2 fourthLambda;
    public static final W.a_2 ninthLambda;
    public static final W.a_2 secondLambda;
    public static final W.a_2 seventhLambda;
    public static final W.a_2 sixthLambda;
    public static final W.a_2 tenthLambda;
    public static final W.a_2 thirdLambda;

    static {
        firstLambda = new W.a_2(StaticTextLambda.thirdContent, false, -177410238);
        secondLambda = new W.a_2(StaticTextLambda.fourthContent, false, 1045192387);
        thirdLambda = new W.a_2(TextButtonLabel.secondLabel, false, 1316143147);
        fourthLambda = new W.a_2(TextButtonLabel.thirdLabel, false, -1523058772);
        fifthLambda = new W.a_2(TextButtonLabel.fourthLabel, false, -858036650);
        sixthLambda = new W.a_2(TextButtonLabel.fifthLabel, false, 1436299451);
        seventhLambda = new W.a_2(TextButtonLabel.sixthLabel, false, 1717709873);
        eighthLambda = new W.a_2(TextButtonLabel.seventhLabel, false, -1345309835);
        ninthLambda = new W.a_2(TextButtonLabel.eighthLabel, false, -1278817108);
        tenthLambda = new W.a_2(TextButtonLabel.firstLabel, false, -445886547);
    }
}

package unnamed;

/**
 * Style resource IDs kept as integer constants.
 */
public final class CardViewResources2 {
    public static final int Base_CardView = 0x7f100033;
    public static final int CardView = 0x7f1000ea;
    public static final int CardView_Dark = 0x7f1000eb;
    public static final int CardView_Light = 0x7f1000ec;
}

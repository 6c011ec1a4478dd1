package app.navigation.action;

/**
 * Styleable indexes refer to positions in attrs, so reordering changes which attribute each index
 * reads.
 */
public final class ThemeAttrs {
  // Attribute resource ids of a styleable.
  public static final int[] attrs = {2130968666, 2130968890, 2130968891, 2130969365};
}

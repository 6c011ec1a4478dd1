/*
 * Holds a fixed table of thirty level specifications, each with bounds on width and height and a
 * cost built from terms. Each level's total cost is worked out once, when the spec is constructed.
 * The table is ordered so that specs[i] has index i + 1, and toString shows just that index. A
 * Cost pairs one bonus with one or two terms, and the constructor sums count * (base + bonus)
 * across those terms.
 */
package app.levels;

import java.util.Arrays;

public final class LevelSpec {

  /**
   * Ordered by index from 1 to 30. In each entry the maximum width and height are at least the
   * minimums.
   */
  public static final LevelSpec[] specs =
      new LevelSpec[] {
        new LevelSpec(1, 10, 10, 8, 8, new Cost(5, new Term(1, 3))),
        new LevelSpec(2, 12, 12, 10, 10, new Cost(7, new Term(1, 5))),
        new LevelSpec(3, 14, 14, 12, 12, new Cost(10, new Term(1, 8))),
        new LevelSpec(4, 16, 16, 14, 14, new Cost(12, new Term(1, 12))),
        new LevelSpec(5, 18, 18, 16, 16, new Cost(14, new Term(1, 18))),
        new LevelSpec(6, 20, 20, 18, 18, new Cost(18, new Term(1, 22))),
        new LevelSpec(7, 22, 22, 20, 20, new Cost(20, new Term(1, 30))),
        new LevelSpec(8, 24, 24, 22, 22, new Cost(24, new Term(1, 36))),
        new LevelSpec(9, 26, 26, 24, 24, new Cost(28, new Term(1, 44))),

        new LevelSpec(10, 32, 32, 14, 14, new Cost(36, new Term(1, 62))),
        new LevelSpec(11, 36, 36, 16, 16, new Cost(42, new Term(1, 86))),
        new LevelSpec(12, 40, 40, 18, 18, new Cost(48, new Term(1, 114))),
        new LevelSpec(13, 44, 44, 20, 20, new Cost(56, new Term(1, 144))),
        new LevelSpec(14, 48, 48, 22, 22, new Cost(68, new Term(1, 174))),
        new LevelSpec(15, 52, 52, 24, 24, new Cost(42, new Term(2, 102))),

        new LevelSpec(16, 64, 64, 14, 14, new Cost(56, new Term(2, 140))),
        new LevelSpec(17, 72, 72, 16, 16, new Cost(36, new Term(4, 92))),
        new LevelSpec(18, 80, 80, 18, 18, new Cost(48, new Term(4, 114))),
        new LevelSpec(19, 88, 88, 20, 20, new Cost(56, new Term(4, 144))),
        new LevelSpec(20, 96, 96, 22, 22, new Cost(68, new Term(4, 174))),
        new LevelSpec(21, 104, 104, 24, 24, new Cost(56, new Term(6, 136))),

        new LevelSpec(22, 120, 120, 18, 18, new Cost(68, new Term(6, 175))),
        new LevelSpec(23, 132, 132, 20, 20, new Cost(62, new Term(8, 163))),
        new LevelSpec(24, 144, 144, 22, 22, new Cost(new Term(8, 156), new Term(2, 155))),

        new LevelSpec(25, 8, 18, 6, 16, new Cost(7, new Term(1, 5))),
        new LevelSpec(26, 8, 32, 6, 14, new Cost(11, new Term(1, 10))),
        new LevelSpec(27, 12, 26, 10, 24, new Cost(14, new Term(1, 16))),

        new LevelSpec(28, 12, 36, 10, 16, new Cost(18, new Term(1, 22))),
        new LevelSpec(29, 16, 36, 14, 16, new Cost(24, new Term(1, 32))),

        new LevelSpec(30, 16, 48, 14, 22, new Cost(28, new Term(1, 49)))
      };

  /**
   * One part of a cost: count times base, with the owning Cost's bonus added to base when the
   * total is summed.
   */
  public static final class Term {
    public final int count;

    public final int base;

    public Term(int count, int base) {
      this.count = count;
      this.base = base;
    }
  }

  public static final class Cost {
    public final int bonus;

    public final Term[] terms;

    /**
     * Single-term cost with a caller-chosen bonus. For example, level 1's Cost(5, Term(1, 3))
     * totals 1 * (3 + 5) = 8.
     */
    public Cost(int bonus, Term term) {
      this.bonus = bonus;

      terms =
          new Term[] {
            term
          };
    }

    /**
     * Two-term cost whose bonus is fixed at 62 for both terms. Level 24 uses it and totals 8 *
     * (156 + 62) + 2 * (155 + 62) = 1744 + 434 = 2178.
     */
    public Cost(Term term1, Term term2) {
      bonus = (int) 62L;

      terms =
          new Term[] {
            term1,
            term2
          };
    }
  }

  public final int index;

  public final int maxWidth;

  public final int maxHeight;

  public final int minWidth;

  public final int minHeight;

  public final Cost cost;

  /**
   * Cached result of the cost formula. For example, level 15 with Cost(42, Term(2, 102)) gets 2 *
   * (102 + 42) = 288.
   */
  public final int totalCost;

  /**
   * Stores the bounds as given, without checking them against each other. Each product is computed
   * as an int and then widened to long, and the sum is narrowed back to int.
   */
  public LevelSpec(int index, int maxWidth, int maxHeight, int minWidth, int minHeight, Cost cost) {
    this.index = (int) index;

    this.maxWidth = (int) maxWidth;

    this.maxHeight = (int) maxHeight;

    this.minWidth = (int) minWidth;

    this.minHeight = (int) minHeight;

    this.cost = cost;
    // Sum over all terms of count * (base + bonus).
    totalCost =
        (int)
            Arrays.stream(cost.terms)
                .mapToLong(term -> term.count * (term.base + cost.bonus))
                .sum();
  }

  @Override
  public final String toString() {
    return String.valueOf(index);
  }
}

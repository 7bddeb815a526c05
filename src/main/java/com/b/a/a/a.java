/*
 * Each MaterialLetterIcon_* constant is an index into the MaterialLetterIcon array, which holds
 * one attribute id per entry. The indices run from 0 to 12, matching its 13 entries.
 */
package com.b.a.a;

public final class a {
   public static final class styleable {
      public static final int MaterialLetterIcon_mli_border = 0;
      public static final int MaterialLetterIcon_mli_border_color = 1;
      public static final int MaterialLetterIcon_mli_border_size = 2;
      public static final int MaterialLetterIcon_mli_initials = 3;
      public static final int MaterialLetterIcon_mli_initials_number = 4;
      public static final int MaterialLetterIcon_mli_letter = 5;
      public static final int MaterialLetterIcon_mli_letter_color = 6;
      public static final int MaterialLetterIcon_mli_letter_size = 7;
      public static final int MaterialLetterIcon_mli_letters_number = 8;
      public static final int MaterialLetterIcon_mli_round_rect_rx = 9;
      public static final int MaterialLetterIcon_mli_round_rect_ry = 10;
      public static final int MaterialLetterIcon_mli_shape_color = 11;
      public static final int MaterialLetterIcon_mli_shape_type = 12;
      /**
       * Entries must stay in the same order as the index constants above, since each constant
       * names a position in this array.
       */
      public static final int[] MaterialLetterIcon = new int[]{
         2130968846, 2130968847, 2130968848, 2130968849, 2130968850,
         2130968851, 2130968852, 2130968853, 2130968854, 2130968855,
         2130968856, 2130968857, 2130968858
      };
   }
}

/*
 * Holds seven string resource ids, s1 to s7, as consecutive int constants that callers use in
 * place of the strings.
 */
package com.google.android.gms.ads.d;

public final class a {
   public static final class string {
      public static final int s1 = 2131624105;
      public static final int s2 = 2131624106;
      public static final int s3 = 2131624107;
      public static final int s4 = 2131624108;
      public static final int s5 = 2131624109;
      public static final int s6 = 2131624110;
      public static final int s7 = 2131624111;
   }
}

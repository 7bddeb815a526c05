package com.a.a.h.b;

import android.graphics.drawable.Drawable;

import com.a.a.h.b_2;

/**
 * Stand-in for Glide's Target under the short name that com/a/a/h/b/a.java implements, with just
 * the members that a.java overrides.
 */
public interface j<Z> {
   void a(b_2 request);

   void c_();

   void b();

   void c();

   void b(Drawable drawable);

   void c(Drawable drawable);

   void d(Drawable drawable);

   b_2 e();
}

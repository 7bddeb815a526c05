/*
 * Abstract base that keeps the b_2 passed to a(b_2) and returns it from e(). Every other override
 * is an empty method, so subclasses override only what they need.
 */
package com.a.a.h.b;

import android.graphics.drawable.Drawable;

import com.a.a.h.b_2;

public abstract class a<Z> implements j<Z> {
   private b_2 request;

   @Override
   public void a(b_2 request) {
      this.request = request;
   }

   @Override
   public final void c_() {
   }

   @Override
   public void b() {
   }

   @Override
   public void c() {
   }

   @Override
   public void b(Drawable drawable) {
   }

   @Override
   public void c(Drawable drawable) {
   }

   @Override
   public void d(Drawable drawable) {
   }

   @Override
   public b_2 e() {
      return this.request;
   }
}

package com.a.a.h;

/**
 * Stand-in for Glide's Request under the short name that com/a/a/h/b/a.java takes; a.java calls no
 * member of it.
 */
public interface b_2 {
}

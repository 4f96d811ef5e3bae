// Stand-in for Google Play services flag storage (com.google.android.gms.internal.ads).
package com.google.android.gms.internal.ads;

import android.content.ContentResolver;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Flag store: i holds the registered key prefixes (a String[]), a is true once every registered
 * prefix has been loaded. f attaches the resolver, g loads the given prefixes.
 */
public final class hf {
  public Object i = new String[0];
  public boolean a;
  public ContentResolver resolver;
  public final Set<String> loaded = new LinkedHashSet<>();

  public void f(ContentResolver contentResolver) {
    this.resolver = contentResolver;
  }

  public void g(ContentResolver contentResolver, String[] prefixes) {
    this.resolver = contentResolver;
    Collections.addAll(loaded, prefixes);
    a = true;
  }
}

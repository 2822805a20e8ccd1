package app.util;

import app.text.StringTable;

/**
 * Volley-style error callback: shows the error detail as a toast, then calls c() and b() on the
 * held loader.
 */
public final class ApiErrorListener implements c.a.b.p.a_2 {

 public final c.a.b.o loader;

 public ApiErrorListener(c.a.b.o loader) {
  this.loader = loader;
 }

 @Override
 public final void a(c.a.b.t error) {
  c.a.b.o object = loader;
  AppHelper.showToast(1, StringTable.decode(603) + error.b);
  object.c();
  object.b(StringTable.decode(604));
 }
}

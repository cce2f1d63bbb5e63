/*
 * Function composition: invoking it applies inner first, then applies outer to that result.
 */
package core.result

class ComposedFunction<F1, F2, F3>(
  val outer: (F2) -> F3,
  val inner: (F1) -> F2
) : Function1<F1, F3> {
  override fun invoke(p1: F1): F3 {
    return outer(inner(p1))
  }
}

package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StatefulElement<S> extends CoroutineContext.Element {
  S saveState(@NotNull CoroutineContext context);

  void restoreState(@NotNull CoroutineContext context, S state);

  public static final class ElementDefaults {
    @NotNull
    public static <S> CoroutineContext combineWith(@NotNull StatefulElement<S> element, @NotNull CoroutineContext context) {
      return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }

    public static <S, R> R foldElements(@NotNull StatefulElement<S> element, R initial, @NotNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
      return CoroutineContext.Element.DefaultImpls.fold(element, initial, operation);
    }

    @Nullable
    public static <S, E extends CoroutineContext.Element> E findElement(@NotNull StatefulElement<S> element, @NotNull CoroutineContext.Key<E> key) {
      return CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    @NotNull
    public static <S> CoroutineContext removeKey(@NotNull StatefulElement<S> element, @NotNull CoroutineContext.Key<?> key) {
      return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }
  }
}

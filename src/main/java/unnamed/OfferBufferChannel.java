package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.AbstractChannel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Channel that buffers every element a waiting receiver does not take directly.
 **/
public class OfferBufferChannel<E> extends AbstractChannel<E> {
    public OfferBufferChannel(@Nullable Function1<? super E, Unit> onUndeliveredElement) {
        super(onUndeliveredElement);
    }

    @Override
    @NotNull
    public Object ސ(E element) {
        while (true) {
            Object result = super.ސ(element);
            if (result == ChannelSymbols.OFFER_SUCCESS) return ChannelSymbols.OFFER_SUCCESS;
            if (result == ChannelSymbols.OFFER_FAILED) {
                BufferResult<?> receive = ᢠ(element);
                if (receive == null) return ChannelSymbols.OFFER_SUCCESS;
                if (receive instanceof ClosedMarker) return receive;
                continue;
            }
            if (result instanceof ClosedMarker) {
                return result;
            } else {
                throw new IllegalStateException("Invalid offerInternal result " + result);
            }
        }
    }

    @Override
    public final boolean ᗽ() {
        return true;
    }

    @Override
    public final boolean Ḋ() {
        return true;
    }

    @Override
    public final boolean ሞ() {
        return false;
    }

    @Override
    public final boolean ᦂ() {
        return false;
    }

}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.AbstractChannel;
import kotlinx.coroutines.channels.AbstractChannelKt;
import kotlinx.coroutines.channels.Closed;
import kotlinx.coroutines.channels.ReceiveOrClosed;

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
    public Object offerInternal(E element) {
        while (true) {
            Object result = super.offerInternal(element);
            if (result == AbstractChannelKt.OFFER_SUCCESS) return AbstractChannelKt.OFFER_SUCCESS;
            if (result == AbstractChannelKt.OFFER_FAILED) {
                ReceiveOrClosed<?> receive = sendBuffered(element);
                if (receive == null) return AbstractChannelKt.OFFER_SUCCESS;
                if (receive instanceof Closed) return receive;
                continue;
            }
            if (result instanceof Closed) {
                return result;
            } else {
                throw new IllegalStateException("Invalid offerInternal result " + result);
            }
        }
    }

    @Override
    public final boolean isBufferAlwaysEmpty() {
        return true;
    }

    @Override
    public final boolean isBufferEmpty() {
        return true;
    }

    @Override
    public final boolean isBufferAlwaysFull() {
        return false;
    }

    @Override
    public final boolean isBufferFull() {
        return false;
    }

}

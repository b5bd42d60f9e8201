/*
 * Tests the coroutine plumbing the app carries: OfferBufferChannel, cancellable continuations
 * built by CancellableKt, and MainDispatchersKt, which creates a Main dispatcher or one that fails
 * with an explanation. Recorder plays the suspended caller by collecting every value passed to
 * resumeWith, so a test can see whether a continuation was resumed and with what. All work runs on
 * the test thread; the main looper is idled by hand when dispatch posts to it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.channels.ClosedSendChannelException;
import kotlinx.coroutines.internal.LockFreeLinkedListHead;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;
import kotlinx.coroutines.internal.MainDispatcherFactory;

@RunWith(RobolectricTestRunner.class)
public class CoroutineInternalsTest {
    /** A continuation that records what it is resumed with. */
    static final class Recorder<T> implements Continuation<T> {
        final List<Object> results = new ArrayList<>();

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            results.add(result);
        }
    }

    @Test
    public void offerBufferChannelBuffersInOrderHandsToWaitingReceiverAndCloses() {
        OfferBufferChannel<String> channel = new OfferBufferChannel<>(null);
        assertTrue(channel.offer("a"));
        assertTrue(channel.offer("b"));
        assertTrue(channel.offer("c"));
        // Offers come back from poll in the order given, and poll returns null once the buffer is
        // empty.
        assertEquals("a", channel.poll());
        assertEquals("b", channel.poll());
        assertEquals("c", channel.poll());
        assertNull(channel.poll());

        Recorder<String> receiver = new Recorder<>();
        // Receiving from an empty channel suspends, so the next offer goes straight to the waiting
        // receiver instead of into the buffer.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), channel.receive(receiver));
        channel.offer("d");
        assertEquals(Collections.singletonList("d"), receiver.results);
        assertNull("taken by the receiver, not buffered", channel.poll());

        channel.offer("e");
        // After close, offer throws ClosedSendChannelException, but an element buffered before the
        // close can still be polled.
        channel.close(null);
        try {
            channel.offer("f");
            fail();
        } catch (ClosedSendChannelException expected) {
        }
        assertEquals("e", channel.poll());
    }

    @Test
    public void cancellableContinuationCallbacksAndResume() {
        Recorder<String> delegate = new Recorder<>();
        CancellableContinuationImpl<String> c = CancellableKt.asCancellable(delegate);
        // initCancellability comes before getResult, which reports suspended until something
        // resumes the continuation.
        c.initCancellability();
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), c.getResult());
        c.resumeWith("value");
        assertEquals(Collections.singletonList("value"), delegate.results);

        LockFreeLinkedListHead list = new LockFreeLinkedListHead();
        LockFreeLinkedListNode node = new LockFreeLinkedListNode();
        list.addLast(node);
        final boolean[] disposed = {false};
        final Throwable[] seen = {null};
        CancellableContinuationImpl<String> cancelled = CancellableKt.asCancellable(new Recorder<String>());
        cancelled.initCancellability();
        // The callback ties the node to the continuation, so cancelling removes the node from its
        // list.
        CancellableKt.installCallback(cancelled, node);
        CancellableContinuationImpl<String> other = CancellableKt.asCancellable(new Recorder<String>());
        other.initCancellability();
        // The internal callback runs when this continuation is cancelled.
        CancellableKt.installInternalCallback(other, () -> disposed[0] = true);
        CancellableContinuationImpl<String> third = CancellableKt.asCancellable(new Recorder<String>());
        third.initCancellability();
        InvokeOnCancelHandler handler = new InvokeOnCancelHandler(cause -> {
            seen[0] = cause;
            return Unit.INSTANCE;
        });
        // The handler receives the cause passed to cancel, here the exception with message "stop".
        third.invokeOnCancellation(handler);

        assertFalse(node.isRemoved());
        cancelled.cancel(null);
        other.cancel(null);
        third.cancel(new IllegalStateException("stop"));
        assertTrue(node.isRemoved());
        assertTrue(list.isEmpty());
        assertTrue(disposed[0]);
        assertEquals("stop", seen[0].getMessage());
        // toString has the form InvokeOnCancel[ plus the class name, @ and a hex hash, then ].
        assertTrue(handler.toString().matches("InvokeOnCancel\\[.*@[0-9a-f]+]"));
    }

    @Test
    public void mainDispatcherWorksOrSaysWhyNot() {
        // The Android factory posts to the main looper, so the task only runs after idle(), and
        // then runs on the main thread.
        MainCoroutineDispatcher main = MainDispatchersKt.createDispatcher(new AndroidDispatcherFactory(), Collections.emptyList());
        final Thread[] ranOn = {null};
        main.dispatch(EmptyCoroutineContext.INSTANCE, () -> ranOn[0] = Thread.currentThread());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper().getThread(), ranOn[0]);

        final RuntimeException failure = new RuntimeException("no looper");
        // A factory whose createDispatcher throws; hintOnError supplies the text that the
        // resulting error message must include.
        MainDispatcherFactory broken = new MainDispatcherFactory() {
            @Override
            public int getLoadPriority() {
                return 0;
            }

            @Override
            public MainCoroutineDispatcher createDispatcher(List<? extends MainDispatcherFactory> list) {
                throw failure;
            }

            @Override
            public String hintOnError() {
                return "try again";
            }
        };
        // The failure is caught and turned into a dispatcher that returns itself as immediate and
        // throws on dispatch.
        MainCoroutineDispatcher missing = MainDispatchersKt.createDispatcher(broken, Collections.emptyList());
        assertSame(missing, missing.getImmediate());
        try {
            missing.dispatch(EmptyCoroutineContext.INSTANCE, () -> { });
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Module with the Main dispatcher had failed to initialize"));
            assertTrue(e.getMessage().contains("try again"));
            // The original exception is kept as the cause.
            assertSame(failure, e.getCause());
        }
        try {
            // With null arguments the dispatcher's error only says that the Main dispatcher is
            // missing.
            MainDispatchersKt.createMissingDispatcher(null, null).dispatch(EmptyCoroutineContext.INSTANCE, () -> { });
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("is missing"));
        }
    }
}

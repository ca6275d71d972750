/*
 * Runs one of 27 unrelated actions on whatever thread executes it, picked by an integer type code
 * that each constructor fixes. Every constructor stores exactly two references, one in target and
 * one in argument. run() switches on the code, casts both fields back to the types that
 * constructor accepted and performs that case's work. All three fields are final, so an instance
 * keeps no state between runs; one case re-queues the same instance so it runs again later.
 */
package tasks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.webkit.WebView;

import com.google.android.exoplayer2.C;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.util.zzce;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.w1_2;
import com.google.android.gms.internal.ads.zzcaf;
import com.google.android.gms.tasks.TaskCompletionSource;

import f7.a62;
import f7.ac0;
import f7.ba1;
import f7.ba_2;
import f7.bf0;
import f7.c12;
import f7.cl1;
import f7.cy;
import f7.db1;
import f7.dn1;
import f7.dy;
import f7.i60;
import f7.iw1;
import f7.iy;
import f7.j30;
import f7.j80;
import f7.ji0;
import f7.jy;
import f7.k3_2;
import f7.ki0;
import f7.la0;
import f7.lv1;
import f7.m80;
import f7.m90;
import f7.mv1;
import f7.my;
import f7.mz1;
import f7.ny;
import f7.pw0;
import f7.q30;
import f7.q80;
import f7.qi0;
import f7.qi1;
import f7.qk;
import f7.r80;
import f7.s12;
import f7.s80;
import f7.sa2;
import f7.ta_2;
import f7.u30;
import f7.uq0;
import f7.uz1;
import f7.v92;
import f7.w12;
import f7.w80;
import f7.w92;
import f7.wr0;
import f7.x02;
import f7.x22;
import f7.x70;
import f7.xc0;
import f7.xz;
import f7.y22;
import f7.ye0;
import f7.yn1;
import f7.z2_2;
import f7.za2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import p7.a6_2;
import p7.d6_2;
import p7.h4_2;
import p7.i6_2;
import p7.j4_2;
import p7.q6_2;
import p7.w4_2;
import p7.y2_2;

/**
 * Because run() trusts the type code to say what target and argument hold, the constructor used is
 * the only thing that keeps those casts valid; building a new case means adding both a constructor
 * and a matching switch arm.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Set only by a constructor, to a value from 1 to 28; codes 1 to 27 have their own case, and
     * 28 is the only value that reaches the default branch.
     */
    public final int type;
    /**
     * Which constructor parameter lands here differs by constructor: most put their first
     * parameter here, but codes 1, 2, 3, 6, 7, 23, 24, 25 and 26 put their second parameter here
     * instead.
     */
    public final Object target;
    /**
     * Holds the other constructor parameter; run() reads it back under whatever type the matching
     * case expects.
     */
    public final Object argument;

    /**
     * Code 15; run() passes the string to this WebView's loadUrl.
     */
    public TaskRunnable(
            WebView webView, String javascript) {
        this.type = 15;
        this.target = webView;
        this.argument = javascript;
    }

    /**
     * Code 1; note the reversal: the owner whose queue receives the request goes in argument and
     * the request in target.
     */
    public TaskRunnable(
            z2_2 queueOwner,
            k3_2 request) {
        this.type = 1;
        this.argument = queueOwner;
        this.target = request;
    }

    public TaskRunnable(
            dy engine,
            String script) {
        this.type = 4;
        this.target = engine;
        this.argument = script;
    }

    public TaskRunnable(
            ny factory,
            my listener) {
        this.type = 5;
        this.target = factory;
        this.argument = listener;
    }

    public TaskRunnable(
            i60 image,
            Bitmap bitmap) {
        this.type = 8;
        this.target = image;
        this.argument = bitmap;
    }

    public TaskRunnable(
            bf0 source,
            Runnable runnable) {
        this.type = 9;
        this.target = source;
        this.argument = runnable;
    }

    public TaskRunnable(ki0 service,
            Runnable runnable) {
        this.type = 10;
        this.target = service;
        this.argument = runnable;
    }

    public TaskRunnable(uq0 receiver,
            wr0 value) {
        this.type = 11;
        this.target = receiver;
        this.argument = value;
    }

    public TaskRunnable(dn1 handler,
            cl1 item) {
        this.type = 17;
        this.target = handler;
        this.argument = item;
    }

    public TaskRunnable(x02 player,
            c12 update) {
        this.type = 18;
        this.target = player;
        this.argument = update;
    }

    public TaskRunnable(x22 dispatcher,
            r4.d_2 event) {
        this.type = 19;
        this.target = dispatcher;
        this.argument = event;
    }

    public TaskRunnable(v92 forwarder,
            r4.d_2 event) {
        this.type = 21;
        this.target = forwarder;
        this.argument = event;
    }

    /**
     * Codes 13 and 14 both carry a qk event, so the static type of the first argument alone picks
     * the code and therefore which nested field receives the event.
     */
    public TaskRunnable(ba1 eventSource,
            qk event) {
        this.type = 13;
        this.target = eventSource;
        this.argument = event;
    }

    public TaskRunnable(db1 eventOwner,
            qk event) {
        this.type = 14;
        this.target = eventOwner;
        this.argument = event;
    }

    /**
     * Code 6; the holder goes in argument and the wrapper in target, the reverse of most
     * constructors.
     */
    public TaskRunnable(
            qi0 remoteHolder,
            v3.a_2 iObjectWrapper) {
        this.type = 6;
        this.argument = remoteHolder;
        this.target = iObjectWrapper;
    }

    public TaskRunnable(
            pw0 owner,
            s80 future) {
        this.type = 12;
        this.target = owner;
        this.argument = future;
    }

    public TaskRunnable(
            zzcaf adHost,
            AdOverlayInfoParcel adOverlayInfoParcel) {
        this.type = 7;
        this.argument = adHost;
        this.target = adOverlayInfoParcel;
    }

    public TaskRunnable(
            w80 owner,
            Surface surface) {
        this.type = 3;
        this.argument = owner;
        this.target = surface;
    }

    public TaskRunnable(
            androidx.appcompat.widget.w_2 widget,
            ta_2 handler) {
        this.type = 2;
        this.argument = widget;
        this.target = handler;
    }

    /**
     * Codes 16 and 22 both complete a TaskCompletionSource; the first parameter's static type
     * decides whether run() takes the single-call path or the stored-ID path.
     */
    public TaskRunnable(
            Context context,
            TaskCompletionSource taskCompletionSource) {
        this.type = 16;
        this.target = context;
        this.argument = taskCompletionSource;
    }

    public TaskRunnable(
            h7.g_2 store,
            TaskCompletionSource taskCompletionSource) {
        this.type = 22;
        this.target = store;
        this.argument = taskCompletionSource;
    }

    public TaskRunnable(
            w1_2 period,
            za2 seekInfo) {
        this.type = 20;
        this.target = period;
        this.argument = seekInfo;
    }

    /**
     * Code 23; the task goes in argument and the scheduler in target, and run() may post this same
     * instance back to the scheduler.
     */
    public TaskRunnable(
            p7.k_2 task,
            j4_2 scheduler) {
        this.type = 23;
        this.argument = task;
        this.target = scheduler;
    }

    public TaskRunnable(
            w4_2 measurement,
            Bundle bundle) {
        this.type = 25;
        this.argument = measurement;
        this.target = bundle;
    }

    public TaskRunnable(
            w4_2 measurement,
            AtomicReference atomicReference) {
        this.type = 26;
        this.argument = measurement;
        this.target = atomicReference;
    }

    public TaskRunnable(
            h4_2 service,
            p7.b_2 property) {
        this.type = 24;
        this.argument = service;
        this.target = property;
    }

    public TaskRunnable(
            a6_2 manager,
            Runnable runnable) {
        this.type = 27;
        this.target = manager;
        this.argument = runnable;
    }

    public TaskRunnable(
            z8.r0_2 receiverTarget,
            Intent intent) {
        this.type = 28;
        this.target = receiverTarget;
        this.argument = intent;
    }

    /**
     * Performs the action for this.type; a case whose casts don't match the stored objects fails
     * with ClassCastException.
     */
    @Override
    public final void run() {
        switch (this.type) {
            case 1:
                z2_2 queueOwner = (z2_2) this.argument;
                k3_2 request = (k3_2) this.target;

                try {
                    // put can block; if the thread is interrupted while waiting, the request is
                    // not enqueued and is simply dropped.
                    queueOwner.c.put(request);
                } catch (InterruptedException ignored) {
                    // Restores the interrupt flag that catching InterruptedException cleared, so
                    // code further up the thread still sees the interruption.
                    Thread.currentThread().interrupt();
                }

                break;

            case 2:
                break;

            case 3:
                // Reads field d of the stored w80, casts it to la0 and uses that object's y
                // listener; when y is null the case does nothing.
                la0 videoPlayer = (la0) ((w80) this.argument).d;
                m90 surfaceListener = videoPlayer.y;
                if (surfaceListener != null) {
                    surfaceListener.zzv();
                    break;
                }

                break;

            case 4:
                dy scriptEngine = (dy) this.target;
                String javascript = (String) this.argument;
                scriptEngine.a.zza(javascript);
                break;

            case 5:
                ny factory = (ny) this.target;
                my listener = (my) this.argument;
                // Fails fast with NullPointerException before any engine is created if no factory
                // was stored.
                Objects.requireNonNull(factory);

                dy engine;

                try {
                    // If the engine can't be built, the error is logged and reported through
                    // q30.d(...).b, listener.h() is called, and the case ends without registering
                    // handlers or loading anything.
                    engine = new dy(factory.b, factory.d);
                } catch (Throwable th) {
                    j80.zzh(
                            "Error creating webview.", th);
                    x70 sdkState = zzt.zzo();
                    q30.d(sdkState.e, sdkState.f)
                            .b(th, "SdkJavascriptFactory.loadJavascriptEngine");
                    listener.h();
                    break;
                }

                // Every listener and path handler in this block is attached to the new engine
                // before any content is loaded below, so the load starts with all of them in
                // place.
                j30 loadHandler = new j30(factory, listener, engine);
                xc0 webViewClient = engine.a
                        .h0();
                ye0 clientListener = new ye0(loadHandler);
                ((ac0) webViewClient).t = clientListener;

                iy loadedListener = new iy(factory,
                        listener, engine);
                engine.a.a0("/jsLoaded", new cy(engine,
                        loadedListener));

                // The reload listener and the reference point at each other: the reference is
                // created empty, the listener is built holding it, and zzb then stores the
                // listener into it, so this order can't be swapped.
                zzce reloadReference = new zzce<>();
                iy reloadListener = new iy(factory,
                        engine, reloadReference);
                reloadReference.zzb(reloadListener);

                engine.a.a0("/requestReload", new cy(engine,
                        reloadListener));

                // The source is either a script URL, a full HTML page, or raw script content.
                if (factory.c.endsWith(".js")) {
                    // A source ending in ".js" is wrapped in a minimal page that loads it as an
                    // external script; for example "lib.js" becomes a page whose head holds a
                    // script tag with src "lib.js" and whose body is empty.
                    String format = String.format(
                            "<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>",
                            factory.c);
                    dy.b(
                            new ba_2(
                                    engine, format));
                } else if (factory.c.startsWith(
                        "<html>")) {
                    // The prefix test is exact and case-sensitive: a source beginning "<!DOCTYPE
                    // html>" or with leading whitespace doesn't match here and falls through to
                    // the raw-content branch.
                    String html = factory.c;
                    dy.b(new j4.c_2(
                            engine, html));
                } else {
                    // Anything neither ending in ".js" nor starting with "<html>" is handed over
                    // as raw content through r6.l_2.
                    String content = factory.c;
                    dy.b(new r6.l_2(
                            engine, content));
                }

                // Whatever branch loaded the content, a jy task holding the factory, listener and
                // engine is posted on that handler to run after 60000 ms.
                com.google.android.gms.ads.internal.util.zzt.zza.postDelayed(
                        new jy(factory, listener,
                                engine),
                        60000L);
                break;

            case 6:
                // The target wrapper is converted with i.m_2.d and passed to e on the qi0's c
                // field cast to xz.
                try {
                    ((xz) ((qi0) this.argument).c)
                            .e(i.m_2.d(
                                    (v3.a_2) this.target));
                } catch (RemoteException remoteException) {
                    // A RemoteException is only logged; nothing is retried and nothing is rethrown
                    // to the caller of run().
                    j80.zzl("#007 Could not call remote method.", remoteException);
                }
                break;

            case 7:
                // zzt.zzj() is called first and its result discarded; only then is the overlay
                // parcel passed to zzm.zza with the host's context and true.
                zzt.zzj();
                Context context = ((zzcaf) this.argument).a;
                AdOverlayInfoParcel adOverlayInfoParcel = (AdOverlayInfoParcel) this.target;
                zzm.zza(
                        context, adOverlayInfoParcel,
                        true);
                break;

            case 8:
                i60 image = (i60) this.target;
                Bitmap bitmap = (Bitmap) this.argument;
                Objects.requireNonNull(image);
                mv1 emptyBytes = mv1.c;
                lv1 output = new lv1(128);
                // For PNG the quality argument is ignored by Bitmap.compress, because PNG is
                // lossless, so the 0 here doesn't reduce quality. Compression runs before the lock
                // is taken, keeping the slow work out of the synchronized block.
                bitmap.compress(
                        Bitmap.CompressFormat.PNG, 0,
                        output);
                // Both builders are changed only while holding image.h, so another thread
                // synchronizing on the same object never sees a half-added image.
                synchronized (image.h) {
                    iw1 parentBuilder = image.a;
                    iw1 imageBuilder = mz1.w();
                    mv1 bytes = output.a();
                    // Before each write to a builder's c object the code checks flag d and, if it
                    // is set, calls m() and clears it; the same check precedes every one of the
                    // four writes below.
                    if (imageBuilder.d) {
                        imageBuilder.m();
                        imageBuilder.d = false;
                    }
                    mz1.z(
                            (mz1) imageBuilder.c, bytes);
                    if (imageBuilder.d) {
                        imageBuilder.m();
                        imageBuilder.d = false;
                    }
                    mz1.y(
                            (mz1) imageBuilder.c);
                    if (imageBuilder.d) {
                        imageBuilder.m();
                        imageBuilder.d = false;
                    }
                    mz1.A(
                            (mz1) imageBuilder.c);
                    // The filled image builder is turned into a message with k() and then added to
                    // the parent builder's c through uz1.H.
                    mz1 imageMessage = (mz1) imageBuilder.k();
                    if (parentBuilder.d) {
                        parentBuilder.m();
                        parentBuilder.d = false;
                    }
                    uz1.H((uz1) parentBuilder.c, imageMessage);
                }
                break;

            case 9:
                bf0 source = (bf0) this.target;
                Runnable runnable = (Runnable) this.argument;

                // run() only hands a ba_2 wrapping source and runnable to the r80.e executor and
                // returns at once; the actual work happens later on that executor.
                yn1 executor = r80.e;
                ((q80) executor).execute(
                        new ba_2(source,
                                runnable));
                break;

            case 10:
                ki0 service = (ki0) this.target;
                Runnable callback = (Runnable) this.argument;

                Objects.requireNonNull(service);
                try {
                    // If E returns false or throws RemoteException, the fallback ki0.j receives
                    // field a of the callback cast to ji0, so this case needs the stored Runnable
                    // to be a ji0.
                    if (!service.i.E(
                            new d7.b_2<>(
                                    callback))) {
                        ki0.j(
                                ((ji0) callback).a);
                    }
                } catch (RemoteException ignored) {
                    // The same fallback as a refused call, so both a refusal and a remote failure
                    // end in one ki0.j call.
                    ki0.j(((ji0) callback).a);
                }

                break;

            case 11:
                uq0 receiver = (uq0) this.target;
                wr0 value = (wr0) this.argument;

                receiver.i(value);
                break;

            case 12:
                s80 future = (s80) this.argument;

                // The stored owner isn't read; the ID comes from the shared state reached through
                // zzt.zzo().
                String storedId = zzt.zzo().c().zzg().e;
                // TextUtils.isEmpty treats null and "" alike, so either one completes the future
                // with a bare Exception instead of a value.
                if (!TextUtils.isEmpty(storedId)) {
                    future.zzd(storedId);
                } else {
                    future.zze(
                            new Exception());
                }

                break;

            case 13:
                ba1 eventSource = (ba1) this.target;
                qk event = (qk) this.argument;

                eventSource.e.d.b(event);
                break;

            case 14:
                db1 eventOwner = (db1) this.target;
                qk ownerEvent = (qk) this.argument;

                eventOwner.e.e.b(ownerEvent);
                break;

            // WebView methods must be called on the thread that created the WebView, so this
            // instance must be run on that thread.
            case 15:
                ((WebView) this.target).loadUrl(
                        (String) this.argument);
                break;

            // The result of qi1.a is set directly; if that call throws, setResult is never reached
            // and the exception leaves run().
            case 16:
                ((TaskCompletionSource) this.argument).setResult(
                        qi1.a(
                                (Context) this.target,
                                "GLAS", null));
                break;

            case 17:
                dn1 handler = (dn1) this.target;
                cl1 item = (cl1) this.argument;

                handler.s(item);
                break;

            case 18:
                x02 player = (x02) this.target;
                c12 update = (c12) this.argument;
                boolean changed = true;
                // position stays unset unless a changed state supplies one.
                long position = C.TIME_UNSET;

                // Subtracts update.c from the player's pending counter and keeps the new value;
                // for example r = 2 and c = 1 leaves 1, so only the flags below are copied and the
                // state itself waits.
                int remaining = player.r -= update.c;
                // Flag fields are copied even while other updates are still pending, so the last
                // of a batch sees values gathered from every earlier one.
                if (update.d) {
                    player.s = update.e;
                    player.t = true;
                }
                if (update.f) {
                    player.u = update.g;
                }
                // The state in update.b is applied only when the counter reaches exactly zero; the
                // same example with a later c of 1 brings r to 0 and runs this block.
                if (remaining == 0) {
                    u30 snapshot = update.b.a;
                    // Moving from a non-empty old snapshot to an empty new one resets y to -1 and
                    // z to 0.
                    if (!player.x.a.o() && snapshot.o()) {
                        player.y = -1;
                        player.z = 0L;
                    }
                    // A non-empty snapshot is read as a w12, and its h entries are copied one by
                    // one into the b field of the matching player.k element.
                    if (!snapshot.o()) {
                        List items = Arrays.asList(((w12) snapshot).h);
                        // The entry count is passed to w_2.m as a boolean check that it equals
                        // player.k's size, and the loop below relies on that match for its
                        // indexes.
                        com.google.android.gms.internal.ads.w_2.m(
                                items.size() == player.k.size());
                        for (int index = 0; index < items.size(); index++) {
                            player.k.get(index).b = (u30) items.get(index);
                        }
                    }
                    // Only when t was set by this or an earlier update does the code compare
                    // positions; otherwise the state is passed on with position unset and changed
                    // false.
                    if (player.t) {
                        // The update counts as unchanged when its b equals the current x.b and its
                        // d equals x.s; in that case position stays C.TIME_UNSET.
                        if (update.b.b.equals(player.x.b) && update.b.d == player.x.s) {
                            changed = false;
                        }
                        if (changed) {
                            // A changed, non-empty state whose b.a() is false is also passed to
                            // player.r with its id and position; otherwise only the position is
                            // taken from update.b.d.
                            if (!snapshot.o() && !update.b.b.a()) {
                                s12 newState = update.b;
                                a62 stateId = newState.b;
                                position = newState.d;
                                player.r(snapshot, stateId, position);
                            } else {
                                position = update.b.d;
                            }
                        }
                    } else {
                        position = C.TIME_UNSET;
                        changed = false;
                    }
                    // Clearing t means the next batch compares positions only if one of its own
                    // updates sets d again.
                    player.t = false;
                    // Receives the state, the decided changed flag and position, the accumulated u
                    // and s values, and the fixed arguments 1, false and -1.
                    player.u(
                            update.b, 1, player.u, false, changed,
                            player.s, position, -1);
                    break;
                }

                break;

            case 19:
                x22 dispatcher = (x22) this.target;
                r4.d_2 dispatchedEvent = (r4.d_2) this.argument;

                y22 eventListener = dispatcher.b;
                eventListener.p(dispatchedEvent);
                break;

            case 20:
                w1_2 period = (w1_2) this.target;
                za2 seekInfo = (za2) this.argument;
                boolean unknownLength = false;

                period.H = period.A == null
                        ? seekInfo
                        : new sa2(
                                C.TIME_UNSET,
                                0L);
                period.I = seekInfo.zze();
                // The length counts as unknown only if O is -1 and zze() returns C.TIME_UNSET; for
                // example O = -1 with an unset zze() gives J true and K 7, while O = 5000 gives J
                // false and K 1.
                if (period.O == -1L
                        && seekInfo.zze() == C.TIME_UNSET) {
                    unknownLength = true;
                }
                period.J = unknownLength;
                period.K = unknownLength ? 7 : 1;
                // Here r is a field whose own r method receives I, zzh() and J; the call to r()
                // below is a separate method on period itself.
                period.r.r(
                        period.I,
                        seekInfo.zzh(),
                        period.J);
                // r() runs only while E is false.
                if (!period.E) {
                    period.r();
                    break;
                }

                break;

            case 21:
                v92 forwarder = (v92) this.target;
                r4.d_2 forwardedEvent = (r4.d_2) this.argument;

                w92 forwardListener = forwarder.b;
                forwardListener.C(forwardedEvent);
                break;

            case 22:
                h7.g_2 store = (h7.g_2) this.target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.argument;

                // Reads the stored ID from the preferences that h7.g_2.b returns for the store's
                // context field a; store.a() below is a different member, a method that returns a
                // long.
                SharedPreferences storedPreferences = h7.g_2.b(store.a);
                String appSetId = storedPreferences.getString(
                        "app_set_id", null);
                // Expiry is read once before the branch, and the test is strictly greater-than, so
                // an ID whose expiry equals the current time is still reused.
                long expiry = store.a();
                // A missing or expired ID is replaced by a newly generated one.
                if (appSetId == null
                        || System.currentTimeMillis() > expiry) {
                    // Any missing or expired ID is replaced with a fresh random UUID string.
                    appSetId = UUID.randomUUID().toString();

                    try {
                        Context storeContext = store.a;
                        // commit writes synchronously and returns whether it succeeded, which is
                        // what lets a failure be caught here and turned into an h7.f_2.
                        if (!h7.g_2.b(storeContext).edit()
                                .putString("app_set_id",
                                        appSetId)
                                .commit()) {
                            Log.e("AppSet", "Failed to store app set ID generated for App "
                                    + storeContext.getPackageName());

                            throw new h7.f_2(
                                    "Failed to store the app set ID.");
                        }

                        // h7.g_2.c runs on both paths, after a new ID is stored here and directly
                        // in the else branch for a reused ID.
                        h7.g_2.c(storeContext);

                        Context creationContext = store.a;
                        SharedPreferences preferences = h7.g_2.b(
                                creationContext);
                        // The creation time is saved only after the ID; if the ID commit succeeds
                        // but this one fails, the new ID stays stored while the task still fails.
                        long currentTimeMillis = System.currentTimeMillis();
                        if (!preferences.edit()
                                .putLong("app_set_id_creation_time",
                                        currentTimeMillis)
                                .commit()) {
                            Log.e("AppSet", "Failed to store app set ID creation time for App "
                                    + creationContext.getPackageName());

                            throw new h7.f_2(
                                    "Failed to store the app set ID creation time.");
                        }
                    } catch (h7.f_2 storeException) {
                        // Every h7.f_2 completes the task exceptionally and ends the case, so
                        // setResult below runs only when all writes and the c call succeed.
                        taskCompletionSource.setException(
                                storeException);
                        break;
                    }
                } else {
                    try {
                        // A still-valid ID only goes through h7.g_2.c; a failure there fails the
                        // task just as a write failure does.
                        h7.g_2.c(store.a);
                    } catch (h7.f_2 refreshException) {
                        taskCompletionSource.setException(
                                refreshException);
                        break;
                    }
                }

                // Reached once per run on every path that didn't break out through setException.
                taskCompletionSource.setResult(
                        new AppSetIdInfo(appSetId, 1));
                break;

            case 23:
                j4_2 scheduler = (j4_2) this.target;
                p7.k_2 task = (p7.k_2) this.argument;

                // scheduler.d() runs first whichever branch follows.
                scheduler.d();
                // When q6_2.b() is true, this same instance is posted back through
                // scheduler.b().q, so case 23 runs again later instead of touching the task now.
                if (!q6_2.b()) {
                    boolean wasPending = task.c != 0L;
                    // c is cleared before a() is called, so a() always sees 0, and a() runs only
                    // when c was non-zero beforehand; a second run finds 0 and does nothing.
                    task.c = 0L;
                    if (wasPending) {
                        task.a();
                        break;
                    }
                } else {
                    scheduler.b().q(this);
                    break;
                }

                break;

            case 24:
                h4_2 measurementService = (h4_2) this.argument;
                p7.b_2 property = (p7.b_2) this.target;

                // The service's a.k() is called before the property is looked at on either branch.
                measurementService.a.k();
                // Both branches look up the app by property.a with D, throw NullPointerException
                // if that ID is null, and skip silently when D returns null; they differ only in
                // calling q when property.d.d() is null and p otherwise.
                if (property.d.d() == null) {
                    a6_2 manager = measurementService.a;
                    Objects.requireNonNull(manager);
                    String appId = property.a;
                    Objects.requireNonNull(appId, "null reference");
                    i6_2 appInfo = manager.D(appId);
                    if (appInfo != null) {
                        manager.q(property, appInfo);
                    }
                } else {
                    a6_2 manager = measurementService.a;
                    Objects.requireNonNull(manager);
                    String appId = property.a;
                    Objects.requireNonNull(appId, "null reference");
                    i6_2 appInfo = manager.D(appId);
                    if (appInfo != null) {
                        manager.p(property, appInfo);
                    }
                }
                break;

            case 25:
                w4_2 measurement = (w4_2) this.argument;
                Bundle bundle = (Bundle) this.target;

                // name and origin are checked by Preconditions.checkNotEmpty, and value must be
                // non-null, before any property is built.
                measurement.h();
                // h() and i() are called before the bundle is even null-checked.
                measurement.i();
                Objects.requireNonNull(bundle,
                        "null reference");
                String name = bundle.getString("name");
                String origin = bundle.getString("origin");
                Preconditions.checkNotEmpty(
                        name);
                Preconditions.checkNotEmpty(
                        origin);
                Objects.requireNonNull(
                        bundle.get("value"), "null reference");
                // With measurement disabled, a message is logged and the case ends before any
                // object is built.
                if (!measurement.a.j()) {
                    measurement.a.f().n.c(
                            "Conditional property not set since app measurement is disabled");
                    break;
                } else {
                    d6_2 userProperty = new d6_2(
                            name, bundle.getLong(
                                    "triggered_timestamp"),
                            bundle.get("value"),
                            origin);

                    p7.q_2 triggeredEvent;
                    p7.q_2 timedOutEvent;
                    p7.q_2 expiredEvent;
                    try {
                        // Three events are built from the same app_id and origin; Bundle getters
                        // return null for missing keys, so absent names or params reach J as null.
                        triggeredEvent = measurement.a.t()
                                .J(
                                        bundle.getString("app_id"),
                                        bundle.getString("triggered_event_name"),
                                        bundle.getBundle("triggered_event_params"),
                                        origin, 0L, true,
                                        false);
                        timedOutEvent = measurement.a.t()
                                .J(
                                        bundle.getString("app_id"),
                                        bundle.getString("timed_out_event_name"),
                                        bundle.getBundle("timed_out_event_params"),
                                        origin, 0L, true,
                                        false);
                        expiredEvent = measurement.a.t()
                                .J(
                                        bundle.getString("app_id"),
                                        bundle.getString("expired_event_name"),
                                        bundle.getBundle("expired_event_params"),
                                        origin, 0L, true,
                                        false);
                    } catch (IllegalArgumentException ignored) {
                        // An IllegalArgumentException from any of the three J calls returns from
                        // run() at once, so no conditional property is stored at all.
                        return;
                    }
                    // Timestamps missing from the bundle become 0 through Bundle.getLong; note
                    // that the timed-out event comes before the triggered event in this argument
                    // list.
                    p7.b_2 conditional = new p7.b_2(
                            bundle.getString("app_id"),
                            origin,
                            userProperty,
                            bundle.getLong(
                                    "creation_timestamp"),
                            false,
                            bundle.getString("trigger_event_name"),
                            timedOutEvent,
                            bundle.getLong(
                                    "trigger_timeout"),
                            triggeredEvent,
                            bundle.getLong(
                                    "time_to_live"),
                            expiredEvent);
                    // The finished property is passed on only after all three events were built.
                    measurement.a.z().y(
                            conditional);
                    break;
                }

            case 26:
                AtomicReference atomicReference = (AtomicReference) this.target;
                // Both the set and the notify happen while holding the reference's monitor, which
                // notify requires and which lets a thread waiting on the same object see the value
                // once it wakes.
                synchronized (atomicReference) {
                    try {
                        atomicReference.set(
                                ((w4_2) this.argument).a.g.o(
                                        ((w4_2) this.argument).a.c()
                                                .m(),
                                        y2_2.M));
                    } finally {
                        // notify runs in finally, so a waiting thread is woken even when o(...)
                        // throws, and then it finds the earlier value still in the reference.
                        atomicReference.notify();
                    }
                }

                break;

            case 27:
                a6_2 queueManager = (a6_2) this.target;
                Runnable deferred = (Runnable) this.argument;

                // k() and b().h() run before the list is touched, whatever they do.
                queueManager.k();
                queueManager.b().h();
                // The list is created on first use, and later calls append, so deferred runnables
                // pile up in the order their instances run.
                if (queueManager.o == null) {
                    queueManager.o = new ArrayList<>();
                }
                // The runnable is only stored here; h() is called afterwards on the manager.
                queueManager.o.add(deferred);
                queueManager.h();
                break;

            default:
                // Only code 28 reaches this branch; its fields c and b are read, and b.a receives
                // c and the intent.
                z8.r0_2 broadcastTarget = (z8.r0_2) this.target;
                Intent intent = (Intent) this.argument;

                broadcastTarget.b.a(broadcastTarget.c, intent);
                break;
        }
    }
}

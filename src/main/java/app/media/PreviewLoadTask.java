/*
 * Coroutine body that decodes the editor's audio file through MediaLoader.load, passing source
 * along, and stores the result on the activity as soundFile. The outcome is reported by posting a
 * TemplateEditTask to the activity's handler. Mode 2 is posted when the loader returns null, and
 * mode 3 when it succeeds while isLoadPending is set. The exception-taking form is posted when
 * loading throws.
 */
package app.media;

import instagram.story.maker.snapstory.activity.ActivityTemplateEditKotlin;

import java.io.File;

import app.audio.MediaLoader;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PreviewLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityTemplateEditKotlin activity;
    public final TemplateEditCallbacks source;

    public PreviewLoadTask(ActivityTemplateEditKotlin activityTemplateEditKotlin, TemplateEditCallbacks templateEditCallbacks, Continuation continuation) {
        super(2, continuation);
        this.activity = activityTemplateEditKotlin;
        this.source = templateEditCallbacks;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new PreviewLoadTask(this.activity, this.source, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the body at once on a fresh instance and returns Unit; nothing here suspends.
        PreviewLoadTask previewLoadTask = (PreviewLoadTask) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        previewLoadTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ActivityTemplateEditKotlin activityTemplateEditKotlin = this.activity;
        // Sits outside the try, so a failed incoming result propagates instead of being reported
        // through the handler.
        ResultKt.throwOnFailure(result);
        try {
            File file = activityTemplateEditKotlin.audioFile;
            // A null audioFile passes a null path to the loader.
            activityTemplateEditKotlin.soundFile = MediaLoader.load(file != null ? file.getAbsolutePath() : null, this.source);
            if (activityTemplateEditKotlin.soundFile == null) {
                activityTemplateEditKotlin.handler.post(new TemplateEditTask(2, activityTemplateEditKotlin));
            } else if (activityTemplateEditKotlin.isLoadPending) {
                activityTemplateEditKotlin.handler.post(new TemplateEditTask(3, activityTemplateEditKotlin));
            }
        } catch (Exception e) {
            e.printStackTrace();
            activityTemplateEditKotlin.handler.post(new TemplateEditTask(activityTemplateEditKotlin, e));
        }
        return Unit.INSTANCE;
    }
}

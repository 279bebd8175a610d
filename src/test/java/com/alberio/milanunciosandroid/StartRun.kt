package com.alberio.milanunciosandroid

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.children
import com.alberio.bottombar.ui.BottomBarView
import com.alberio.core.di.DependencyContainer
import com.alberio.navigation.BottomBarTab
import com.alberio.splash.ui.SplashActivity
import com.alberio.stubs.server.LocalServer
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.composeNodes
import com.alberio.testing.viewsBelow
import com.alberio.testing.AppStartTestRunner
import com.alberio.testing.InstalledPackageShadow
import com.alberio.testing.NoAddressGeocoderShadow
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Tasks
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * The README's start command (not a test: its name keeps it out of the test run). Starts the app as a user does,
 * AlberioApplication and then the launcher SplashActivity (as AppStartTest), with the local server up and every
 * backend pointed at it; prints the texts of each screen it reaches (views and Compose semantics), saves a PNG of each
 * under -Dscreens (default target/start-screens), and follows the steps of -Dsteps, separated by ';':
 * (or, -Dsteps=@FILE, the lines written into FILE until "end"): deeplink:URL, tab:NAME (a BottomBarTab: Search, MySearches, PTA, Messages, Settings), tap:TEXT,
 * tap:#N (the N-th clickable that shows no text, an icon: each screen lists them), type:ID-or-hint=TEXT (an empty ID: the field on screen; write: the same without the keyboard's action), scroll (down a screen), back, wait:MS. Activities that a screen starts are opened as the system would.
 */
@RunWith(AppStartTestRunner::class)
@Config(
    application = AlberioApplication::class,
    shadows = [InstalledPackageShadow::class, NoAddressGeocoderShadow::class, StartRun.BackendsOnLocalServer::class, StartRun.DevicePosition::class, StartRun.PermissionDialog::class],
    instrumentedPackages = ["com.alberio.milanunciosandroid"],
    qualifiers = "w411dp-h891dp-xxhdpi",
)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {
    private val screens = File(System.getProperty("screens") ?: "target/start-screens").absoluteFile.apply { deleteRecursively(); mkdirs() }
    private val stack = ArrayList<Pair<ActivityController<out Activity>, Intent?>>()
    private val stopped = HashSet<ActivityController<out Activity>>()
    private var shown = 0

    @Test
    fun run() {
        ShadowChoreographer.setPaused(true) // frames come as settle moves the clock (a screen's animation may never end)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET) // granted at install on a device
        println("== local server ${server.baseUrl()}, screens in $screens")
        open(Robolectric.buildActivity(SplashActivity::class.java), null)
        follow()
        for (step in steps().map { it.trim() }.filter { it.isNotEmpty() }) {
            println("== step $step")
            val kind = step.substringBefore(":")
            val argument = step.substringAfter(":", "")
            try {
                when (kind) {
                    "deeplink" -> openLink(argument)
                    "tab" -> tab(argument)
                    "tap" -> tap(argument)
                    "type", "write" -> type(argument.substringBefore("="), argument.substringAfter("="), kind == "type")
                    "back" -> overlays().lastOrNull()?.onBackPressed() ?: top().onBackPressed()
                    "wait" -> settle(argument.toLong())
                    "scroll" -> scroll()
                    else -> println("!! unknown step: $kind")
                }
            } catch (e: Throwable) {
                println("!! step failed: $e"); e.printStackTrace(System.out)
            }
            follow()
            show(step)
        }
        DependencyContainer.clear()
        server.stop()
    }

    /** -Dsteps, or with -Dsteps=@FILE the lines of FILE as they are written (until a line "end"), to type what the log shows. */
    private fun steps(): Sequence<String> {
        val given = System.getProperty("steps").orEmpty()
        if (!given.startsWith("@")) return given.split(";").asSequence()
        val reader = File(given.drop(1)).bufferedReader()
        return generateSequence {
            var line = reader.readLine()
            while (line == null) { Thread.sleep(200); line = reader.readLine() }
            line.takeIf { it.trim() != "end" }
        }.flatMap { it.split(";") }
    }

    /**
     * The settings stored before the app's services are made, as on a device that had them saved: the moment its
     * container stands in AlberioApplication.onCreate (after the new-version check, which clears them on a first start).
     */
    @Implements(AlberioApplication::class)
    class BackendsOnLocalServer : ShadowApplication() {
        @RealObject private lateinit var application: AlberioApplication

        @Implementation
        protected fun initDependencyContainer() {
            reflector(Container::class.java, application).initDependencyContainer()
            // read once, on first injection, while MONOLITH still points at a known environment (it throws on any other URL)
            KoinJavaComponent.get<Boolean>(Boolean::class.java, named("isProEnvironment"))
            AppOnLocalServer.pointBackendsAt(server)
        }

        @ForType(AlberioApplication::class)
        interface Container {
            @Direct fun initDependencyContainer()
        }
    }

    /**
     * The device's position, as Play services' fused location client gives it: -Dlocation=LAT,LNG (default central
     * Madrid); its location settings are satisfied.
     */
    @Implements(LocationServices::class)
    class DevicePosition {
        companion object {
            private fun position() = Location("fused").apply {
                val (lat, lng) = (System.getProperty("location") ?: "40.4168,-3.7038").split(",").map { it.trim().toDouble() }
                latitude = lat; longitude = lng; accuracy = 20f; time = System.currentTimeMillis()
            }

            @JvmStatic @Implementation
            fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = answering { name, args ->
                if (name == "requestLocationUpdates") args?.filterIsInstance<LocationCallback>()?.forEach { callback ->
                    Handler(Looper.getMainLooper()).post { callback.onLocationResult(LocationResult.create(listOf(position()))) }
                }
                if (name == "getLastLocation" || name == "getCurrentLocation") position() else null
            }

            @JvmStatic @Implementation
            fun getFusedLocationProviderClient(activity: Activity) = getFusedLocationProviderClient(activity as Context)

            @JvmStatic @Implementation
            fun getSettingsClient(context: Context): SettingsClient = answering { _, _ -> null }

            /** A client whose every call is a task done with [answer]'s result. */
            private inline fun <reified T> answering(crossinline answer: (String, Array<Any?>?) -> Any?) =
                Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java), object : InvocationHandler {
                    override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? =
                        if (method.declaringClass == Any::class.java) method.invoke(this, *args.orEmpty()) else Tasks.forResult(answer(method.name, args))
                }) as T
        }
    }

    /** The system's permission dialog that the permissions helper opens, answered Allow. */
    @Implements(Permissions::class)
    class PermissionDialog {
        companion object {
            @JvmStatic @Implementation
            fun check(context: Context, permissions: Array<String>, rationale: String?, options: Permissions.Options?, handler: PermissionHandler) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
                handler.onGranted()
            }
        }
    }

    companion object {
        private val server by lazy { LocalServer.start() }
    }

    private fun top(): Activity = stack.last().first.get()

    /** A link opened from outside the app: the activity whose intent filter takes it. */
    private fun openLink(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)?.activityInfo
            ?: return println("!! no activity of the app takes $url")
        intent.setClassName(target.packageName, target.name)
        start(intent, null)
    }

    private fun tab(name: String) {
        val tab = BottomBarTab.values().first { it.name.equals(name, ignoreCase = true) }
        val bar = viewsBelow(top().window.decorView).filterIsInstance<BottomBarView>().firstOrNull() ?: return println("!! no bottom bar on screen")
        bar.bottomBarActionsHandler?.onTabClicked(tab)
    }

    private fun open(controller: ActivityController<out Activity>, caller: Intent?) {
        stack.lastOrNull()?.first?.let { runCatching { it.pause().stop() }; stopped += it }
        stack += controller to caller
        try {
            controller.setup()
        } catch (e: Throwable) {
            println("!! ${controller.get().javaClass.name} failed to open: $e"); e.printStackTrace(System.out)
        }
        settle(3000)
        show("opened")
    }

    /** Brings a stopped activity back to the front. */
    private fun resume(controller: ActivityController<out Activity>) {
        if (stopped.remove(controller)) runCatching { controller.restart().resume() }
    }

    /** Opens what an activity started, as the system does (new task, clear top), and closes what finished. */
    private fun follow() {
        while (true) {
            settle(1000)
            val finished = stack.indexOfLast { it.first.get().isFinishing }
            if (finished >= 0 && stack.size > 1) { close(finished); continue }
            // the last started comes first: opened oldest first, as one callback started them
            val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList().asReversed()
            if (started.isEmpty()) return
            for (intent in started) if (intent.action in pickers && intent.type?.startsWith("image/") != false) pick(intent) else start(intent, intent)
        }
    }

    private val pickers = setOf(Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK, MediaStore.ACTION_PICK_IMAGES)

    /** The system's picture picker, answered as a gallery does: with a picture it makes (a PNG file). */
    private fun pick(intent: Intent) {
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "picked-${System.nanoTime()}.png")
        picture.outputStream().use { Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(70, 130, 180)) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("-> picked $picture for ${intent.action}")
        shadowOf(top()).receiveResult(intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
    }

    private fun start(intent: Intent, caller: Intent?) {
        println("-> start ${intent.component?.className} ${intent.data ?: ""} ${intent.extras?.let { extras -> extras.keySet().map { "$it=${extras.get(it)}" } }.orEmpty()}")
        val activity = try { Class.forName(intent.component!!.className) } catch (e: Throwable) { return println("!! no activity for $intent") }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) while (stack.isNotEmpty()) destroy(stack.removeAt(stack.size - 1).first)
        val existing = stack.indexOfLast { it.first.get().javaClass == activity }
        if (existing >= 0 && intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
            while (stack.size > existing + 1) destroy(stack.removeAt(stack.size - 1).first)
            stack.last().first.let { it.newIntent(intent); resume(it) }
            return
        }
        @Suppress("UNCHECKED_CAST")
        open(Robolectric.buildActivity(activity as Class<Activity>, intent), caller)
    }

    /**
     * Closes a finished activity; when it was on top, as the system does: it pauses, the one below gets its result and
     * comes back, and once that one is idle the finished one stops and is destroyed (what its onDestroy tells the
     * screen below reaches it resumed, e.g. the home's first page waits for the location question's answer).
     */
    private fun close(index: Int) {
        val (controller, caller) = stack.removeAt(index)
        val closed = shadowOf(controller.get())
        println("<- closed ${controller.get().javaClass.simpleName} (result ${closed.resultCode})")
        if (index < stack.size || controller in stopped) return destroy(controller)
        runCatching { controller.pause() }
        val below = stack.last().first
        if (caller != null) runCatching { shadowOf(below.get()).receiveResult(caller, closed.resultCode, closed.resultIntent) }
        resume(below)
        settle(500)
        runCatching { controller.stop().destroy() }
    }

    private fun destroy(controller: ActivityController<out Activity>) {
        val wasStopped = stopped.remove(controller)
        runCatching { if (wasStopped) controller.destroy() else controller.pause().stop().destroy() }
    }

    private fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            } catch (e: Throwable) {
                println("!! on the main thread: $e"); e.printStackTrace(System.out)
            }
            Thread.sleep(50)
        }
    }

    /** The dialogs that the top activity shows. */
    private fun overlays(): List<Dialog> = ShadowDialog.getShownDialogs().distinct().filter { dialog ->
        dialog.isShowing && generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.any { it === top() }
    }

    /** What the user sees, the topmost window last. */
    private fun roots(): List<View> = listOf(top().window.decorView) + overlays().mapNotNull { it.window?.decorView }


    private fun visibleViews() = roots().flatMap { viewsBelow(it) }.filter { it.isShown }

    /** The nodes of each visible Compose root, laid out first (testing.composeNodes). */
    private fun nodes(): List<SemanticsNode> = visibleViews().filter { it is RootForTest }.flatMap(::composeNodes)

    private fun nodeText(node: SemanticsNode) = listOfNotNull(
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text },
        node.config.getOrNull(SemanticsProperties.EditableText)?.text,
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")?.let { "[$it]" },
    ).joinToString(" ")

    private fun tap(text: String) {
        val view = visibleViews().lastOrNull { (it as? TextView)?.text?.contains(text, true) == true || it.contentDescription?.contains(text, true) == true }
        if (view != null) {
            // a link in a text (a ClickableSpan showing TEXT)
            ((view as? TextView)?.text as? Spanned)?.let { t -> t.getSpans(0, t.length, ClickableSpan::class.java).firstOrNull { t.substring(t.getSpanStart(it), t.getSpanEnd(it)).contains(text, true) } }?.let { it.onClick(view); return }
            // the view or its nearest clickable ancestor (a tab clicks by performClick), else the nearest that holds a view with a listener
            val ancestors = generateSequence(view) { it.parent as? View }
            // a list's row (e.g. a dialog's choice) is picked by its list
            ancestors.firstOrNull { it.parent is AdapterView<*> }?.let { row -> (row.parent as AdapterView<*>).run { val at = getPositionForView(row); performItemClick(row, at, getItemIdAtPosition(at)) }; return }
            val target = ancestors.firstOrNull { it.isClickable }
                ?: ancestors.firstNotNullOfOrNull { row -> viewsBelow(row).firstOrNull { it.hasOnClickListeners() } } ?: view
            if (target.isEnabled) target.performClick() else println("!! $text is disabled")
            return
        }
        val node = (if (text.startsWith("#")) icons().getOrNull(text.drop(1).toInt()) else nodes().lastOrNull { nodeText(it).contains(text, true) })
        if (node == null) {
            // an options-menu item by its title, as the toolbar shows it or its overflow lists it
            val (menu, item) = visibleViews().filterIsInstance<Toolbar>().flatMap { bar -> bar.menu.children.map { bar.menu to it }.toList() }
                .lastOrNull { (_, item) -> item.isVisible && item.title?.contains(text, true) == true } ?: return println("!! nothing to tap: $text")
            if (item.isEnabled) menu.performIdentifierAction(item.itemId, 0) else println("!! $text is disabled")
            return
        }
        val clickable = generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } ?: return println("!! $text takes no tap")
        if (SemanticsProperties.Disabled in clickable.config) println("!! $text is disabled") else clickable.config[SemanticsActions.OnClick].action?.invoke()
    }

    /** The clickable nodes that show no text (icons without a description). */
    private fun icons() = nodes().filter { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && generateSequence(listOf(node)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten().all { nodeText(it).isBlank() } }

    /** Scrolls each scrolling view on screen down by its height (a Compose one through its ScrollBy action). */
    private fun scroll() {
        visibleViews().filter { it.canScrollVertically(1) }.forEach { it.scrollBy(0, it.height) }
        nodes().forEach { it.config.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(0f, it.size.height.toFloat()) }
    }

    private fun type(field: String, text: String, submit: Boolean) {
        val edit = visibleViews().filterIsInstance<EditText>().lastOrNull {
            field.isEmpty() || (it.id != View.NO_ID && runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull() == field) || it.hint?.contains(field, true) == true
        }
        if (edit != null) {
            edit.requestFocus(); edit.setText(text); if (submit) edit.onEditorAction(edit.imeOptions and android.view.inputmethod.EditorInfo.IME_MASK_ACTION)
            return
        }
        val fields = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        val node = fields.lastOrNull { node ->
            field.isEmpty() || node.config.getOrNull(SemanticsProperties.TestTag) == field || (listOf(node) + node.children).any { nodeText(it).contains(field, true) }
        } // else the field nearest the placeholder or label that shows [field] (a node of its own)
            ?: nodes().lastOrNull { nodeText(it).contains(field, true) }?.boundsInRoot?.center?.let { label -> fields.minByOrNull { (it.boundsInRoot.center - label).getDistance() } }
            ?: return println("!! no field $field")
        node.config.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text))
        if (submit) node.config.getOrNull(SemanticsActions.OnImeAction)?.action?.invoke()
    }

    private fun show(label: String) {
        val activity = top()
        println("---- screen ${++shown}: ${activity.javaClass.name} ($label)")
        roots().forEachIndexed { layer, root ->
            try {
                val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                val file = File(screens, "%02d%s-%s.png".format(shown, if (layer > 0) "-$layer" else "", activity.javaClass.simpleName))
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("  png: $file")
            } catch (e: Throwable) {
                println("!! no PNG: $e")
            }
        }
        // after the drawing: Compose lays out what changed since the last frame (a lazy list's rows) when it draws
        visibleViews().forEach { view ->
            when {
                view is EditText -> println("  field ${runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")} [${view.hint ?: ""}]: ${view.text}")
                view is TextView && view.text.isNotBlank() -> println("  text: ${view.text}")
            }
        }
        icons().forEachIndexed { i, node -> println("  compose: #$i (no text) at ${node.boundsInRoot.topLeft}") }
        nodes().map { (if (it.config.getOrNull(SemanticsActions.SetText) != null) "field: " else "") + nodeText(it) }.filter { it.isNotBlank() }.forEach { println("  compose: $it") }
    }
}

/*
 * Hosts the in-room game page in a WebView and switches it between open, folded and closed states
 * that are driven by the shared RoomViewModel. onViewCreated first configures the WebView: a
 * JavaScript bridge, and a client that can answer resource requests from local files. It then
 * observes gameState. On OPEN it builds a URL for the running game's type and loads it, and on
 * FOLD or CLOSE it hides the fragment or blanks the page. Most bridge callbacks post CLOSE back
 * into the same gameState, so page-initiated exits take the observer path. A static flag records
 * whether any instance is currently shown.
 */
package com.zalveren.miaolive.ui.voiceroom.fragment

import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.hudong.hongzhuang.R
import com.tg.base.encrypt.EncryptUtil
import com.tg.base.util.UrlBuilder
import com.zalveren.miaolive.databinding.LayoutVsWebBinding
import com.zalveren.miaolive.manager.AppConfigManager
import com.zalveren.miaolive.manager.FilePathManager
import com.zalveren.miaolive.manager.GameResourceManager
import com.zalveren.miaolive.manager.GiftManager
import com.zalveren.miaolive.model.SwitchId
import com.zalveren.miaolive.model.User
import com.zalveren.miaolive.model.event.EventGiftPanel
import com.zalveren.miaolive.net.BaseSocket
import com.zalveren.miaolive.ui.JsInjection
import com.zalveren.miaolive.ui.multiplayervideo.callback.MultiplayerCallback
import com.zalveren.miaolive.ui.voiceroom.model.RoomViewModel
import com.zalveren.miaolive.ui.voiceroom.model.UpMicType
import com.zalveren.miaolive.util.SharedPrefsUtil
import com.zalveren.miaolive.util.WebViewUtil
import java.io.FileInputStream
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import org.greenrobot.eventbus.EventBus

class GameFragment : Fragment() {
    private lateinit var mBind: LayoutVsWebBinding
    private val roomViewModel by activityViewModels<RoomViewModel>()
    /**
     * Set by buildGameUrl for every type except ROOM_HALF_GAME, and copied into
     * roomViewModel.userIsInGame after each OPEN.
     */
    private var userInGame = false
    /**
     * Type whose URL was last loaded. The OPEN check reads it only when gameShown is true, because
     * `!gameShown ||` short-circuits first.
     */
    lateinit var currentGameType: GameType
    /**
     * True only after a web game is folded, which keeps its page loaded; the next OPEN of the same
     * type then skips reloading.
     */
    private var gameShown = false
    /**
     * CORS headers attached to intercepted responses built with the full WebResourceResponse
     * constructor.
     */
    private lateinit var responseHeaders: HashMap<String, String>
    /**
     * Maps the text after the last dot of a file name to a MIME type; an extension missing here is
     * never served locally.
     */
    private val mimeTypes = ConcurrentHashMap<String, String>()
    private var multiplayerCallback: MultiplayerCallback? = null

    /**
     * Calls the page's closeSound with the status as a quoted string after 200 ms. OPEN passes 1
     * and folding passes 0.
     */
    private fun postCloseSound(status: Int) {
        mBind.webView.postDelayed({
            mBind.webView.loadUrl("""javascript:closeSound("$status")""")
        }, 200)
    }

    /**
     * Builds the launch URL for roomRunningGame's type and, as a side effect, sets userInGame for
     * three of the four types.
     */
    private fun buildGameUrl(): String {
        val runningGame = roomViewModel.roomRunningGame
        return when (runningGame.gameType) {
            // Base URL comes from the app switch config and is authenticated with the socket token
            // rather than the user's password.
            GameType.MIAO_HALF_GAME -> {
                userInGame = false
                UrlBuilder.create(AppConfigManager.getInstance().getSwitchUrl(SwitchId.GAME_MIAO_FUN))
                    .addParam("userIdx", User.get().idx)
                    .addParam("token", BaseSocket.getInstance().token)
                    .addParam("roomid", roomViewModel.watchAnchorId)
                    .url
            }

            GameType.ROOM_HALF_GAME -> {
                val user = User.get()
                val loginType = user.loginType
                var pwd = user.password
                // For loginType 0 the password is encrypted before it is sent as usertoken; other
                // login types send it unchanged.
                if (loginType == 0) {
                    pwd = EncryptUtil.encrypt(pwd)
                }
                if (runningGame.game_imgUrl == "") return ""
                UrlBuilder.create(runningGame.game_url)
                    .addParam("menuType", 0).addParam("curuseridx", User.get().idx)
                    .addParam("logintype", "local").addParam("devtype", "android").addParam("loadmodenew", 1).addParam("version", "1.0.1")
                    .addParam("usertoken", pwd).addParam("token", User.get().loginType)
                    .addParam("gameid", runningGame.game_id).addParam("roomid", roomViewModel.roomId)
                    .addParam("isroom", 1).url
            }

            GameType.VOICE_HALF_GAME -> {
                val user = User.get()
                val loginType = user.loginType
                val password = user.password
                userInGame = true
                // roles is 1 when the running game's anchorIdx equals the current user's idx, else
                // 0. For example, anchor 1001 and user 1001 give roles=1.
                UrlBuilder.create(runningGame.game_url)
                    .addParam("useridx", User.get().idx)
                    .addParam("token", if (loginType == 0) EncryptUtil.encrypt(password) else password)
                    .addParam("roomidx", roomViewModel.roomId)
                    .addParam("roles", if (runningGame.anchorIdx == user.idx) 1 else 0).url
            }

            GameType.TF_HALF_GAME -> {
                userInGame = false
                UrlBuilder.create(AppConfigManager.getInstance().getTfGameConfig().data)
                    .addParam("userIdx", User.get().idx)
                    .addParam("token", BaseSocket.getInstance().token)
                    .addParam("roomid", roomViewModel.watchAnchorId)
                    .addParam("plat", 1).url
            }
        }
    }

    /**
     * Public teardown hook; onDestroyView also destroys the same WebView.
     */
    fun destroyWebView() {
        mBind.webView.destroy()
    }

    /**
     * Hiding triggers onHiddenChanged(true), which stops loading and clears the shown flag.
     */
    private fun hideFragment() {
        parentFragmentManager.beginTransaction()
            .hide(this)
            .commit()
    }

    /**
     * Runs once per view creation. The MIME table and headers are filled before any request can
     * reach buildInterceptedResponse.
     */
    private fun setupWebView() {
        responseHeaders = hashMapOf(
            "Access-Control-Allow-Origin" to "*",
            "Access-Control-Allow-Headers" to "Content-Type"
        )
        mimeTypes["js"] = "application/x-javascript"
        mimeTypes["png"] = "image/png"
        mimeTypes["jpg"] = "image/jpeg"
        mimeTypes["jpeg"] = "image/jpeg"
        mimeTypes["ico"] = "application/octet-stream"
        mimeTypes["xml"] = "text/xml"
        mimeTypes["css"] = "text/css"
        mimeTypes["html"] = "text/html"
        mimeTypes["vsh"] = "text/plain"
        mimeTypes["fsh"] = "text/plain"
        mimeTypes["txt"] = "text/plain"
        mimeTypes["atlas"] = "application/json"
        mimeTypes["tmx"] = "text/plain"
        mimeTypes["ExportJson"] = "application/json"
        mimeTypes["plist"] = "text/xml"
        mimeTypes["mp3"] = "audio/x-mpeg"
        mimeTypes["wav"] = "audio/x-wav"
        mimeTypes["mp4"] = "video/mp4"

        // WebView calls bridge methods off the main thread, hence postValue rather than setValue.
        // Each CLOSE posted here is handled by the gameState observer.
        val injection = JsInjection(requireActivity())
        injection.setCallback(object : JsInjection.Callback {

            override fun onShowGiftPanel() {
                EventBus.getDefault().post(EventGiftPanel(GiftManager.getInstance().getGift(55)))
            }

            override fun onGameClosed() {
                roomViewModel.gameState.postValue(GameState.CLOSE)
            }

            override fun onStopMultiplayer() {
                multiplayerCallback?.onGameStop()
                roomViewModel.gameState.postValue(GameState.CLOSE)
            }

            override fun onLeaveGame(position: Int) {
                leaveGame(position)
                roomViewModel.gameState.postValue(GameState.CLOSE)
            }

            // Answers with the full system display height in pixels, taken from system resources
            // rather than this fragment's view.
            override fun onHeightChanged(height: Float) {
                mBind.webView.loadUrl("""javascript:returnheight(${Resources.getSystem().getDisplayMetrics().heightPixels})""")
            }

            override fun loadUrl(url: String) {
                mBind.webView.loadUrl(url)
            }

            override fun onStartMultiplayer() {
                multiplayerCallback?.onGameStart()
                roomViewModel.gameState.postValue(GameState.CLOSE)
            }
        })

        // Enables DevTools inspection of WebView content only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled(requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
        val webView = mBind.webView
        // When the stored preference is set, form data and the whole cache, including disk files,
        // are cleared before the page loads.
        if (SharedPrefsUtil.instance.getBoolean("need_clear_game_cache", false)) {
            webView.clearFormData()
            webView.clearCache(true)
        }
        // Exposes the bridge to page scripts as the global object `android`.
        webView.addJavascriptInterface(injection, "android")
        WebViewUtil.setup(webView)
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT)
        webView.getSettings().setDatabasePath(FilePathManager.getWebStoragePath() + "db")
        webView.getSettings().setDomStorageEnabled(true)
        webView.getSettings().setDatabaseEnabled(true)
        webView.setWebChromeClient(object : WebChromeClient() {})
        webView.setWebViewClient(object : WebViewClient() {
            // Older string-URL overload. Both overloads skip local serving when the running game's
            // isVoiceGame is nonzero and fall back to the default network load when no local file
            // matches.
            override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
                if (roomViewModel.roomRunningGame.isVoiceGame != 0) return super.shouldInterceptRequest(view, url)
                val resourceResponse = buildInterceptedResponse(url)
                return resourceResponse ?: super.shouldInterceptRequest(view, url)
            }

            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest): WebResourceResponse? {
                if (roomViewModel.roomRunningGame.isVoiceGame != 0) return super.shouldInterceptRequest(view, request)
                val resourceResponse = buildInterceptedResponse(request.url.toString())
                return resourceResponse ?: super.shouldInterceptRequest(view, request)
            }
        })
        // Reloads so whatever is already in the WebView picks up the new settings and client.
        webView.reload()
    }

    // Serves a locally stored game resource in place of the requested one, if available.
    private fun buildInterceptedResponse(url: String): WebResourceResponse? = try {
        // The resource map is keyed by game_id; each value maps a resource base name to a local
        // file path.
        @Suppress("UNCHECKED_CAST") val info =
            GameResourceManager.instance.getResourceMap().get(roomViewModel.roomRunningGame.game_id) as HashMap<String, String>?
        val start = url.lastIndexOf("/")
        val urlName = url.substring(start + 1, url.length)
        // The base name is cut at the first dot. For ".../img/bg.png", urlName is "bg.png",
        // resName is "bg" and the type is image/png. A name without a dot makes substring throw,
        // which the catch turns into null.
        val resName = urlName.substring(0, urlName.indexOf("."))
        if (info == null) {
            null
        } else {
            val replacePath = info[resName]
            val type = mimeTypes[urlName.substring(urlName.lastIndexOf(".") + 1)]
            if (replacePath.isNullOrEmpty() || type.isNullOrEmpty()) {
                null
            } else {
                val localStream = FileInputStream(replacePath)
                // The short constructor carries no status or headers, so the CORS headers are sent
                // only on later API levels.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                    WebResourceResponse(type, "", localStream)
                } else {
                    WebResourceResponse(type, "", 200, "OK", responseHeaders, localStream)
                }
            }
        }
    } catch (e: Exception) {
        // Any failure, such as an unreadable file, a failed cast or a bad name, yields null so the
        // request loads normally.
        null
    }

    /**
     * VOICE_HALF_GAME is the only type treated as not a web game.
     */
    private fun isWebGame(gameType: GameType): Boolean {
        return gameType == GameType.ROOM_HALF_GAME || gameType == GameType.MIAO_HALF_GAME
                || gameType == GameType.TF_HALF_GAME
    }

    private fun postShowGame(status: Int) {
        mBind.webView.postDelayed({
            mBind.webView.loadUrl("""javascript:OnShowGame($status)""")
        }, 200)
    }

    private fun postBlankPage() {
        mBind.webView.postDelayed({ mBind.webView.loadUrl("about:blank") }, 200)
    }

    /**
     * TF games are told to hide via OnShowGame(0); other folded games get closeSound(0); closed
     * games get a blank page. The fragment is hidden in every case.
     */
    private fun closeGameView(needCloseSound: Boolean) {
        if (roomViewModel.roomRunningGame.gameType == GameType.TF_HALF_GAME) {
            postShowGame(0)
        } else if (needCloseSound) {
            postCloseSound(0)
        } else {
            postBlankPage()
        }
        hideFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The shown flag stays false until onViewCreated sets it.
        mBind = DataBindingUtil.inflate(inflater, R.layout.layout_vs_web, container, false)
        sIsShown = false
        return mBind.root
    }

    override fun onDestroy() {
        sIsShown = false
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Lets a running game close itself before the WebView is destroyed; a failing call is
        // logged and teardown continues.
        if (roomViewModel.userIsInGame && roomViewModel.roomRunningGame != null) {
            try {
                mBind.webView.loadUrl("javascript:CloseGame()")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        sIsShown = false
        mBind.webView.destroy()
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Mirrors visibility into the static flag; stopping load on hide halts any page fetch
        // still running.
        sIsShown = !hidden
        if (hidden) {
            mBind.webView.stopLoading()
        }
        super.onHiddenChanged(hidden)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sIsShown = true
        // The WebView is configured before the observers are registered, so a state replayed on
        // start already finds the bridge and client in place.
        setupWebView()
        roomViewModel.userIsInGame = userInGame
        roomViewModel.gameState.observe(viewLifecycleOwner) { gameOpenState: GameState? ->
            when (gameOpenState) {
                GameState.OPEN -> {
                    // The delayed closeSound(1) runs about 200 ms later, after the load below has
                    // started.
                    postCloseSound(1)
                    val urlStr = buildGameUrl()
                    roomViewModel.userIsInGame = userInGame
                    // Reloads unless the page was kept by a fold and the type is unchanged. For
                    // example, folding a MIAO game and reopening it only resumes sound.
                    if (!gameShown || currentGameType !== roomViewModel.roomRunningGame.gameType) {
                        currentGameType = roomViewModel.roomRunningGame.gameType
                        mBind.webView.loadUrl(urlStr)
                    }
                    if (roomViewModel.roomRunningGame.gameType == GameType.TF_HALF_GAME) {
                        // TF games are re-shown on every OPEN, immediately and without delay.
                        mBind.webView.loadUrl("javascript:OnShowGame(1)")
                    }
                }

                GameState.FOLD -> {
                    // A folded web game keeps its page and hides the fragment; any other type is
                    // blanked, so its next OPEN reloads.
                    if (isWebGame(roomViewModel.roomRunningGame.gameType)) {
                        closeGameView(true)
                        gameShown = true
                    } else {
                        gameShown = false
                        postBlankPage()
                    }
                }

                GameState.CLOSE -> {
                    // Cleared first so the next OPEN always reloads the URL.
                    gameShown = false
                    if (isWebGame(roomViewModel.roomRunningGame.gameType)) {
                        closeGameView(false)
                    } else {
                        postBlankPage()
                    }
                }

                else -> {}
            }
        }
        // When the user goes down from the mic, the page is asked to close the game; if that call
        // throws, the fragment is hidden directly.
        roomViewModel.userIsInPhoneList.observe(viewLifecycleOwner) { micType: UpMicType ->
            if (micType == UpMicType.DOWN) {
                try {
                    mBind.webView.loadUrl("javascript:CloseGame()")
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideFragment()
                }
            }
        }
    }

    /**
     * Only the anchor of the running game sends socket message 31032 with the game id and its own
     * idx. Every caller clears userIsInGame, and position is not read here.
     */
    fun leaveGame(position: Int) {
        val runningGame = roomViewModel.roomRunningGame
        if (runningGame != null && runningGame.anchorIdx == User.get().idx) {
            BaseSocket.getInstance().sendMsg(31032, runningGame.game_id, User.get().idx)
        }
        roomViewModel.userIsInGame = false
    }

    companion object {
        @JvmStatic
        fun newInstance(): GameFragment = GameFragment()

        /**
         * Shared by all instances, so the last lifecycle callback from any instance decides the
         * value.
         */
        private var sIsShown = false

        /**
         * Static accessor for Java callers that need to know whether a game view is on screen.
         */
        @JvmStatic
        val isGameFragmentShown: Boolean
            get() = sIsShown
    }

    enum class GameType {
        MIAO_HALF_GAME,
        ROOM_HALF_GAME,
        VOICE_HALF_GAME,
        TF_HALF_GAME
    }
}

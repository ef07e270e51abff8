/*
 * Shows the templates of one category in a list, titled from the intent's "title" extra. When
 * online, it asks the view model to load the templates for the required "category_id" extra and
 * shows a progress dialog while a ScreenCallbacks object bound to this activity handles the
 * observed result. Offline, it shows a network dialog whose OK button is routed through
 * ClickRouter. The binding, view model and loading dialog are fields shared across lifecycle
 * methods: onResume refreshes the list adapter and onDestroy dismisses a dialog that is still
 * showing.
 */
package instagram.story.maker.snapstory.activity

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import app.databinding.RecyclerLayoutBinding
import app.media.ClickRouter
import com.google.firebase.messaging.ScreenCallbacks

import instagram.story.maker.snapstory.R

import viewmodel.TemplateViewModel

class ActivityTemplateList : AppCompatActivity() {

    /**
     * Created in observeTemplateLoading; it stays null when the screen opened offline, which the
     * null check in onDestroy allows.
     */
    var loadingDialog: Dialog?=null
    /**
     * Intent extras; each one is null when the sender did not set it.
     */
    var soundExtra: String? = null
    var typographyExtra: String? = null
    var titleExtra: String? = null
    var binding: RecyclerLayoutBinding? = null
    var viewModel: TemplateViewModel? = null


    override fun onDestroy() {
        super.onDestroy()
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }
    override fun onResume() {
        super.onResume()
        // onCreate always runs before onResume, so binding is set here. The refresh runs only once
        // an adapter exists, so coming back from another screen redraws the existing rows.
        if (binding!!.recyclerView.adapter != null){
            binding!!.recyclerView.adapter!!.notifyDataSetChanged()
            binding!!.executePendingBindings()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_template_list, null, false)
        setContentView(binding!!.root)
        // Calling the factory's create directly makes a new view model on every onCreate instead
        // of taking one from the activity's ViewModelStore, so it is not kept across configuration
        // changes.
        viewModel = ViewModelProvider.AndroidViewModelFactory(application).create(TemplateViewModel::class.java)
        // Registered with this activity as lifecycle owner, so it is removed on destroy; the
        // callback is a property, so it is already built when onCreate runs.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // Retrieve the data passed from the previous activity
        soundExtra=intent.getStringExtra("isSound")
        typographyExtra= intent.getStringExtra("isTypography")
        titleExtra = intent.getStringExtra("title")

        binding!!.titleText.text = titleExtra
        if (isNetworkAvailable()) {
            // category_id is a required extra: if it is missing, the !! throws here.
            viewModel!!.loadTemplates(intent.getStringExtra("category_id")!!)
            observeTemplateLoading()
        } else {
            val dialog = Dialog(this,R.style.MyAlertDialogTheme)
            dialog.setContentView(R.layout.dialog_network_alert)
            // OK retries the load once the network is back; offline the dialog stays.
            dialog.findViewById<View>(R.id.btnOK)!!.setOnClickListener(ClickRouter(this, 3, dialog))

            if (!isFinishing) {
                dialog.show()
            }
        }

        // The icon closes the screen just as Back does.
        binding!!.iconImage.setOnClickListener {
            finish()
        }
    }

    /**
     * Shows a progress dialog and observes the template data of the view model.
     */
    fun observeTemplateLoading() {
        // Each call makes a new dialog and stores it in loadingDialog, which is the one onDestroy
        // dismisses.
        loadingDialog = Dialog(this,R.style.MyAlertDialogTheme)
        loadingDialog!!.setContentView(R.layout.dialog_progress_ideas)
        if (!isFinishing) {
            loadingDialog!!.show()
        }
        // The answer fills the list; it or a failure closes the progress dialog. The observer is
        // tied to this activity's lifecycle.
        viewModel!!.templates.observe(this, ScreenCallbacks(2, this))
    }

    fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
        return when {
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            else -> false
        }
    }

    /**
     * Enabled from construction, so it always takes Back and simply finishes the activity.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    companion object {
        const val defaultFlag = 0
    }
}

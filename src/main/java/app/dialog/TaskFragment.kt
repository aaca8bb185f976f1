/*
 * Dialog that shows a task-conflict confirmation and closes itself once the conflict goes away.
 * The attach callbacks build the wrapped context and inject userActions and taskUtils from a
 * lazily created fragment component. When the fragment is started, onCreateView follows
 * userActions.conflictData, and each new bundle switches to the DAO's next-task flow, which is
 * re-evaluated whenever the active task changes. The result is formatted into conflictState, which
 * the binding displays. A null task or a null bundle dismisses the dialog.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import dagger.hilt.internal.Preconditions
import dagger.hilt.android.flags.FragmentGetContextFix
import app.di.AppComponent
import app.di.FragmentComponent
import app.dialog.TaskComponent as TaskFragmentGeneratedInjector
import dagger.hilt.android.internal.managers.FragmentComponentManager
import K8.k_2 as HiltContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import app.task.TaskStatusHelper
import com.car.zofeur.data.ApiCallTime
import com.car.zofeur.data.AppScopeOperations
import com.car.zofeur.data.LoginData
import com.car.zofeur.data.SyncData
import com.car.zofeur.data.TaskItem
import com.car.zofeur.data.UserActions
import com.car.zofeur.databinding.ConfirmDialogBinding3
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import android.util.Log
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import com.car.zofeur.R

class TaskFragment : DialogFragment(), GeneratedComponentManager<Any> {
    
    private var hiltContext: HiltContextWrapper? = null

    lateinit var userActions: UserActions

    
    lateinit var taskUtils: TaskStatusHelper
    /**
     * Holds the formatted conflict message for the binding. It stays null until a task arrives and
     * is set back to null if the fragment has no activity when a task comes in.
     */
    val conflictState: MutableStateFlow<Pair<String, String>?> = MutableStateFlow(null)

    
    private var contextInjected = false

    
    /**
     * Volatile so that the manager created under componentLock is seen by callers that check the
     * field without holding the lock.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    
    private val componentLock = Any()

    /**
     * Both attach overloads can run in a single attach, because the Context overload calls the
     * Activity one, and the flags in initContext and injectFields turn the second pass into a
     * no-op.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContext()
        injectFields()
    }

    /**
     * Rejects re-attachment to a different activity with IllegalStateException, because the
     * wrapper from the first attach is never replaced.
     */
    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val hiltContext = hiltContext
        Preconditions.checkState(
            hiltContext == null || FragmentComponentManager.findActivity(hiltContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContext()
        injectFields()
    }

    /**
     * Lazily builds the manager with double-checked locking, so concurrent first calls still
     * create only one instance. The assertion is safe because the field is never cleared.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Returns null only when there is no base context and the get-context fix is active. Otherwise
     * it hands out the wrapper created once in initContext.
     */
    override fun getContext(): Context? {

        if (super.getContext() == null && !contextInjected) {
            return null
        }
        initContext()
        return hiltContext
    }

    
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.defaultViewModelProviderFactory
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which happens later when the layout
        // inflater is requested. STYLE_NO_TITLE removes the dialog's title area.
        setStyle(STYLE_NO_TITLE, R.style.NoTitleDialogTheme)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ConfirmDialogBinding3.inflate(inflater, container, false)
        lifecycleScope.launch {
            // Reads the conflict source once, so the same reference feeds both the flow chain and
            // the value lookup inside collectLatest.
            val conflictData = userActions.conflictData
            whenStarted {
                // flatMapLatest cancels the previous query when a new bundle arrives. A bundle
                // with task_ID 7 queries nextTaskFlow(7), while a null bundle or a missing key
                // queries nextTaskFlow(0). combine re-emits the current task whenever activeTask
                // changes and drops the active task's value.
                conflictData.flatMapLatest { bundle: Bundle? ->
                    taskUtils.taskListDao.nextTaskFlow(bundle?.getInt(ConstantKeys.task_ID) ?: 0)
                }
                    .combine(taskUtils.activeTask)
                    { task: TaskItem?, activeTask: TaskItem? -> task }
                    .collectLatest { task: TaskItem?
                        ->
                        val taskId = conflictData.value?.getInt(ConstantKeys.Task_ID)
                        // Logs at error level on every emission, with the id read under the
                        // Task_ID key from the current bundle and the id of the task that was
                        // received.
                        Log.e("TaskIds collectLatest" + taskId, "<><>task id" + task?.id)
                        // A null task leaves nothing to show, so the dialog closes. Otherwise the
                        // message is built only while an activity is attached, because the
                        // formatter takes it as an argument.
                        if (task == null) dismiss() else {
                            val activity = activity
                            conflictState.value = if (activity != null) DataUtils.formatTaskConflictMessage(
                                activity,
                                task
                            ) else null
                        }
                    }
            }
        }
        // A second collector closes the dialog as soon as conflictData becomes null, whatever the
        // task query returns.
        lifecycleScope.launch {
            whenStarted {
                userActions.conflictData.collectLatest { conflictData: Bundle? ->
                    if (conflictData == null) {
                        dismiss()
                    }
                }
            }
        }
        // A transparent window background lets the layout supply its own look, and nothing happens
        // when no dialog exists.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The binding gets the StateFlow itself, so later assignments from the collector reach the
        // view while a lifecycle owner is set.
        binding.confirmType = conflictState
        binding.fragment = this
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.getRoot()
    }

    /**
     * Inflates through a clone wrapped around this fragment, so inflated views receive the wrapped
     * context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(HiltContextWrapper(inflater, this))
    }

    /**
     * The wrapper and the fix flag are captured only on the first call, from the base context
     * present at that moment.
     */
    private fun initContext() {
        if (hiltContext == null) {
            hiltContext = HiltContextWrapper(super.getContext(), this)
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    private var injected = false

    /**
     * Runs once per instance. userActions and taskUtils must be assigned here before onCreateView
     * reads them, or the lateinit access throws.
     */
    private fun injectFields() {
        if (!injected) {
            injected = true
            val appComponent: AppComponent =
                (generatedComponent() as TaskFragmentGeneratedInjector as FragmentComponent).appComponent
            val appScopeOperations = appComponent.appScopeOperationsProvider.get() as AppScopeOperations
            val apiCallTime = appComponent.apiCallTimeProvider.get() as ApiCallTime
            userActions = appComponent.userActionsProvider.get() as UserActions
            val syncData = appComponent.syncDataProvider.get() as SyncData
            taskUtils = appComponent.taskUtilsProvider.get() as TaskStatusHelper
            val loginData = appComponent.loginDataProvider.get() as LoginData
        }
    }
}

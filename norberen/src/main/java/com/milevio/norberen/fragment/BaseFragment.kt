/*
 * Base class for fragments that use a ViewBinding. onCreateView builds the binding from the
 * subclass's type argument by reflection. onViewCreated then calls initView, initListener and
 * initData in that order, so all three can use binding. The binding is cleared in onDestroyView
 * and onDestroy, so binding is only valid while a view exists. Lifecycle callbacks log their names
 * under TAG, and onHiddenChanged calls lazyLoadingDate when the fragment is shown after its view
 * was created.
 */
package com.milevio.norberen.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.utils.LogUtil
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    private var _binding: VB? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the backing field.
     */
    val binding: VB get() = _binding!!
    /**
     * Set in onCreateView and cleared by the base lazyLoadingDate; together with misVisible it
     * decides whether onHiddenChanged calls lazyLoadingDate.
     */
    private var isCreateView = false
    private var misVisible = false
    /**
     * The runtime class name, so each subclass logs under its own name.
     */
    val TAG: String = this.javaClass.name

    abstract fun initView()
    abstract fun initListener()
    abstract fun initData()

    /**
     * The base version clears both flags, so onHiddenChanged won't call it again until
     * onCreateView sets isCreateView again, unless an override skips super.
     */
    open fun lazyLoadingDate() {
        misVisible = false
        isCreateView = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        LogUtil.logDebug(TAG, "~~~~~~~~~~~~~~~~~~~~~~onActivityCreated~~~~~~~~~~~~~~~~~~~~~")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        LogUtil.logDebug(TAG, "~~~~~~~~~~~~~~~~~~~~~~onAttach~~~~~~~~~~~~~~~~~~~~~")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.logDebug(TAG, "~~~~~~~~~~~~~~~~~~~~~~onCreate~~~~~~~~~~~~~~~~~~~~~")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the binding class given as the type argument through its static inflate method
        val genericSuperclass = javaClass.genericSuperclass as ParameterizedType
        // The runtime class must extend BaseFragment directly with a concrete binding class, or
        // one of the casts throws; for AppVersionFragment this yields FragmentAppVersionBinding.
        val type = genericSuperclass.actualTypeArguments[0] as Class<*>
        // Generated binding classes declare a static inflate(LayoutInflater, ViewGroup, boolean);
        // Boolean::class.java is the primitive boolean class, so the lookup matches that
        // signature.
        val method: Method = type.getDeclaredMethod("inflate",
            LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        // The receiver is null because inflate is static; false leaves attaching the root to the
        // fragment manager.
        val vb: VB = method.invoke(null, layoutInflater, container, false) as VB
        _binding = vb
        isCreateView = true
        return _binding!!.root
    }

    override fun onDestroy() {
        // Already cleared in onDestroyView; cleared again here in case no view was destroyed.
        _binding = null
        super.onDestroy()
        LogUtil.logDebug(TAG, "~~~~~~~~~~~~~~~~~~~~~~onDestroy~~~~~~~~~~~~~~~~~~~~~")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogUtil.logDebug(TAG, "~~~~~~~~~~~~~~~~~~~~~~onDestroyView~~~~~~~~~~~~~~~~~~~~~")
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        LogUtil.logDebug(TAG, "~~~~~~~~~~~~~~~~~~~~~~onDetach~~~~~~~~~~~~~~~~~~~~~")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        misVisible = !hidden
        if (isCreateView && misVisible) {
            lazyLoadingDate()
        }
    }

    override fun onPause() {
        super.onPause()
        LogUtil.logDebug(TAG, "~~~~~~~~~~~~~~~~~~~~~~onPause~~~~~~~~~~~~~~~~~~~~~")
    }

    override fun onResume() {
        super.onResume()
        LogUtil.logDebug(TAG, "~~~~~~~~~~~~~~~~~~~~~~onResume~~~~~~~~~~~~~~~~~~~~~")
    }

    override fun onStart() {
        super.onStart()
        LogUtil.logDebug(TAG, "~~~~~~~~~~~~~~~~~~~~~~onStart~~~~~~~~~~~~~~~~~~~~~")
    }

    override fun onStop() {
        super.onStop()
        LogUtil.logDebug(TAG, "~~~~~~~~~~~~~~~~~~~~~~onStop~~~~~~~~~~~~~~~~~~~~~")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtil.logDebug(TAG, "~~~~~~~~~~~~~~~~~~~~~~onViewCreated~~~~~~~~~~~~~~~~~~~~~")
        // Runs after onCreateView has set the binding, so views exist; listeners are set up before
        // data is loaded.
        initView()
        initListener()
        initData()
    }
}

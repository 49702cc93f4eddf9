/*
 * Checks the base MVP screens. An activity inflates its view binding as the content view, fills a
 * field marked @InjectPresenter with a presenter that has its view and model set, and clears that
 * view on destroy. A fragment hosted by HostActivity gets its presenter the same way, and its
 * private @OnClick method runs when the bound view with that id is clicked. The Probe classes only
 * add the annotated members to the base classes.
 */
package com.calmeto.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.calmeto.base.mvp.BasePresenter
import com.calmeto.base.mvp.IBaseModel
import com.calmeto.base.mvp.InjectPresenter
import com.calmeto.base.viewbinding.OnClick
import com.calmeto.ble.R
import com.calmeto.ble.databinding.LinkDialogCommomBinding
import com.calmeto.manager.constants.IBaseView
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

class ProbeModel : IBaseModel
/**
 * ProbeModel as the model type argument is the class the injected presenter's model is expected to
 * be an instance of.
 */
class ProbePresenter : BasePresenter<IBaseView, ProbeModel>()

class ProbeActivity : BaseMvpActivity<LinkDialogCommomBinding>() {
    @InjectPresenter
    var presenter: ProbePresenter? = null
    override fun initData() {}
    override fun initEvent() {}
}

class ProbeFragment : BaseMvpFragment<LinkDialogCommomBinding>() {
    @InjectPresenter
    var presenter: ProbePresenter? = null
    var clicked: View? = null
    override fun initView() {}
    override fun initData() {}
    override fun initEvent() {}

    @OnClick(R.id.submit)
    private fun onClickView(view: View) {
        clicked = view
    }
}

class HostActivity : FragmentActivity() {
    val fragment = ProbeFragment()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // commitNow attaches the fragment synchronously, so its view and binding exist once
        // setup() returns in the test.
        supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }
}

@RunWith(RobolectricTestRunner::class)
class BaseMvpActivityTest {

    @Test
    fun activityInflatesBindingAndInjectsPresenterWithModel() {
        val controller = Robolectric.buildActivity(ProbeActivity::class.java).setup()
        val activity = controller.get()
        val presenter = activity.presenter!!
        // The binding root being the first child of android.R.id.content shows that the binding's
        // root became the activity's content view.
        assertSame(activity.getBinding().root, activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        assertSame(activity, presenter.view)
        assertTrue(presenter.model is ProbeModel)
        controller.destroy()
        // After destroy the presenter's view is null, so the presenter no longer refers to the
        // finished activity.
        assertNull(presenter.view)
    }

    @Test
    fun fragmentWiresOnClickMethodsToBindingViews() {
        val fragment = Robolectric.buildActivity(HostActivity::class.java).setup().get().fragment
        fragment.binding.submit.performClick()
        assertSame(fragment.binding.submit, fragment.clicked)
        assertSame(fragment, fragment.presenter!!.view)
    }
}

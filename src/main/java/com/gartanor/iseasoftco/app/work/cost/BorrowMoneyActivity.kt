/*
 * Shows a screen with a vertical list of goods rows and a single button that pops a toast when
 * tapped. The base activity takes its layout and title from getLayoutId and getTitleText, and
 * initView wires up the list and the button. mData starts empty and is the list given to the
 * list's adapter.
 */
package com.gartanor.iseasoftco.app.work.cost

import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gartanor.iseasoftco.R
import com.gartanor.iseasoftco.app.wms.adapter.WmsRecDetailAdapter
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.WmsGoodsBean
import com.gartanor.iseasoftco.framwork.utils.ToastUtils

class BorrowMoneyActivity : BaseTitleActivity() {
    var mData:ArrayList<WmsGoodsBean> = ArrayList()
    /**
     * Assigned only in initRcv, so reading it before initView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: WmsRecDetailAdapter

    enum class STATE{
        NORMAL,ERROR
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_brandlist_layout
    }

    override fun getTitleText(): Int {
        return R.string.acitivity_title_blance
    }

    override fun initView() {
        super.initView()
        initRcv()
    }

    private fun initRcv() {
        findViewById<RecyclerView>(R.id.rcv_select).apply {
            layoutManager = LinearLayoutManager(mActivity)
            // The adapter gets its data before it is attached, so the list binds to an adapter
            // that already holds mData.
            mAdapter = WmsRecDetailAdapter(mActivity,1)
            mAdapter.datas = mData
            adapter = mAdapter
        }

        findViewById<Button>(R.id.btn_select).setOnClickListener {
            ToastUtils.showLong("123")
        }
        // Replaces the listener set just above
        findViewById<Button>(R.id.btn_select).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                ToastUtils.showLong(v.id)

                // The map is created empty here, so the loop below runs zero times.
                val map = HashMap<String,String>()
                val entrySet = map.entries
                for ((key, value) in entrySet) {
                    key
                    value
                }

            }
        })
        val borrowType = BorrowMoneyListActivity.BORROW_MONEY_SEARCH_TYPE.BILLNO
  }

}

/*
 * Shows one place on an AMap map view. The "latlng" extra gets a marker titled with the "name"
 * extra, and the camera jumps to it at zoom 16. The map view is driven by hand, with each activity
 * lifecycle call forwarded to it.
 */
package com.selritec.healthApp.ui.vaccine.map

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.MarkerOptions
import com.selritec.base.util.jumpTo
import com.selritec.healthApp.databinding.AppActivityMapBinding

/**
 * A point on the AMap map: the "latlng" extra with a marker titled by the "name" extra.
 */
class MapActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context, bundle: Bundle) = context.jumpTo(MapActivity::class.java, bundle)
    }

    private lateinit var binding: AppActivityMapBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AppActivityMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val name = intent.getStringExtra("name")
        title = name
        // The map view must get onCreate with the saved state before its map is used below.
        binding.mapview.onCreate(savedInstanceState)
        // Without a "latlng" extra the map opens with no marker and the camera at its default
        // position.
        intent.getParcelableExtra<LatLng>("latlng")?.let {
            binding.mapview.map.addMarker(MarkerOptions().position(it).title(name))
            binding.mapview.map.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 16f))
        }
    }

    override fun onResume() {
        super.onResume()
        binding.mapview.onResume()
    }

    override fun onPause() {
        // The map view is paused and destroyed before the activity's own super calls, the reverse
        // of the resume order.
        binding.mapview.onPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapview.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        binding.mapview.onDestroy()
        super.onDestroy()
    }
}

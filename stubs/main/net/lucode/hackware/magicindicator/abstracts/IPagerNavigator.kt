// Stands in for MagicIndicator's navigator interface: what a MagicIndicator shows and scrolls.
package net.lucode.hackware.magicindicator.abstracts

interface IPagerNavigator {
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
}

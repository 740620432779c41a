/*
 * Runnable that shows one cup on the Huantaisui screen for the position passed in by
 * HuantaisuiLayoutCalculator.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

class HuantaisuiPositionRunnable implements Runnable 
{
	final HuantaisuiLayoutCalculator owner;
	final int position;

	HuantaisuiPositionRunnable(HuantaisuiLayoutCalculator ownerCalculator, int cupPosition) 
	{
		this.owner = ownerCalculator;
		this.position = cupPosition;
	}

	@Override
	public void run() 
	{
		owner.activity.showCup(position);
	}
}

/*
 * Energy provider that stores only the current amount under "stored" and rebuilds a fresh
 * BasicEnergy from it.
 */
package com.zaltabex.machinelib.api.capability;

import com.zaltabex.machinelib.api.json.JClass;

public class EnergyCapabilityProvider implements AbstractCapabilityProvider<IEnergy>
{
    @Override
    public IEnergy fromJSON(JClass json)
    {
        // The amount is restored by a non-simulated receiveEnergy into a new instance, so the
        // stored total after loading is whatever that call accepts.
        IEnergy e = get();
        // Parsed JSON numbers come back as Long, unparsed ones as Integer.
        e.receiveEnergy(((Number) json.get("stored")).intValue(), false);
        return e;
    }

    @Override
    public JClass toJSON(Object object)
    {
        JClass c = new JClass();
        c.put("stored",((IEnergy)object).getEnergyStored());
        return c;
    }

    @Override
    public IEnergy get()
    {
        return new BasicEnergy();
    }
}

/*
 * Stores capability instances per face, keyed by provider, and converts the whole set to and from
 * JSON. The null face key holds capabilities tied to no face. Serialization goes through the
 * shared id registry in ICapabilityHolder: toJSON names each provider by its registered id, and
 * fromJSON turns ids back into providers. Providers must therefore be registered before either
 * method runs.
 */
package com.zaltabex.machinelib.api.capability;

import com.zaltabex.machinelib.api.EnumFace;
import com.zaltabex.machinelib.api.json.JClass;

import java.util.HashMap;

public class CapabilityHolder implements ICapabilityHolder
{
    /**
     * Outer key is the face, or null; the inner map pairs a provider with its instance, so each
     * face holds at most one instance per provider.
     */
    HashMap<EnumFace, HashMap<AbstractCapabilityProvider<?>,Object>> map;
    public CapabilityHolder()
    {
        map = new HashMap<>();
        for (EnumFace f:EnumFace.VALUES)
        {
            map.put(f,new HashMap<>());
        }
        // Every face and the null key get a map here, so the lookups below find a map for any face
        // argument, including null.
        map.put(null,new HashMap<>());
    }

    @Override
    public boolean hasCapability(AbstractCapabilityProvider<?> capability, EnumFace face) {
        return map.get(face).containsKey(capability);
    }

    @Override
    public <T> T getCapability(AbstractCapabilityProvider<T> capability, EnumFace face) {
        return (T) map.get(face).get(capability);
    }

    public void fromJSON(JClass c)
    {
        System.out.println(c);
        // Input without a "null" key is ignored entirely; toJSON always writes that key, so its
        // own output passes this check.
        if (!c.hasKey("null"))
            return;
        for (EnumFace f: EnumFace.values())
        {
            // Each face name must be present as a key; an id with no registered provider yields a
            // null provider, and calling fromJSON on it throws.
            for (String t:c.getJClass(f.name()).getKeys())
            {
                AbstractCapabilityProvider<?> prov = ICapabilityHolder.get(t);
                map.get(f).put(prov,prov.fromJSON(c.getJClass(f.name()).getJClass(t)));
            }
        }
        for (String t:c.getJClass("null").getKeys())
        {
            AbstractCapabilityProvider<?> prov = ICapabilityHolder.get(t);
            map.get(null).put(prov,prov.fromJSON(c.getJClass("null").getJClass(t)));
        }
    }

    public JClass toJSON()
    {
        JClass c = new JClass();
        for (EnumFace f: EnumFace.values())
        {
            JClass c2 = new JClass();
            for (AbstractCapabilityProvider<?> prov:map.get(f).keySet())
            {
                c2.put(ID_LOOKUP.get(prov),prov.toJSON(map.get(f).get(prov)));
            }
            c.put(f.name(),c2);
        }
        JClass c2 = new JClass();
        for (AbstractCapabilityProvider<?> prov:map.get(null).keySet())
        {
            c2.put(ID_LOOKUP.get(prov),prov.toJSON(map.get(null).get(prov)));
        }
        c.put("null",c2);
        return c;
    }
    /**
     * Adding the same provider again on the same face replaces the earlier instance.
     */
    @Override
    public <T> void addCapability(AbstractCapabilityProvider<T> pr, T object, EnumFace face)
    {
        map.get(face).put(pr,object);
    }
}

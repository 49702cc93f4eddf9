package com.selrivia.datalibrary;

import java.util.List;

/**
 * 采集器负载状态
 */
public class CollectorLoad {
    public int load;
    public List<Boolean> devAddressStatus;
}

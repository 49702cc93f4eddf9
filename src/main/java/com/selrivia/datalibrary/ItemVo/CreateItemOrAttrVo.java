/*
 * Bundles a public customerCode with three private parts: a CreateItemVo, a CreateItemAttributeVo
 * and a DeviceDTO. Outside code can set the parts but not read them, since no getters are
 * declared, and each unset part stays null.
 */
package com.selrivia.datalibrary.ItemVo;

/**
 * 新建电站（电站、属性、接入设备）
 */
public class CreateItemOrAttrVo {
    public String customerCode;
    private CreateItemVo createItemvo;
    private CreateItemAttributeVo createItemAttributeVo;
    private DeviceDTO deviceDTO;

    public CreateItemOrAttrVo() {
    }

    public void setCreateItemvo(CreateItemVo createItemvo) {
        this.createItemvo = createItemvo;
    }

    public void setCreateItemAttributeVo(CreateItemAttributeVo createItemAttributeVo) {
        this.createItemAttributeVo = createItemAttributeVo;
    }

    public void setDeviceDTO(DeviceDTO deviceDTO) {
        this.deviceDTO = deviceDTO;
    }
}

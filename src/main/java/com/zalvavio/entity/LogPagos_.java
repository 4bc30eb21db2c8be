/*
 * Static JPA metamodel for LogPagos. idPago is typed by the Pago entity, so Criteria paths through
 * it reach Pago attributes, while idFactura is a plain String.
 */
package com.zalvavio.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(LogPagos.class)
public class LogPagos_ { 

    public static volatile SingularAttribute<LogPagos, String> idFactura;
    public static volatile SingularAttribute<LogPagos, Pago> idPago;
    public static volatile SingularAttribute<LogPagos, String> usuarioAccion;
    public static volatile SingularAttribute<LogPagos, Integer> idLogPagos;

}

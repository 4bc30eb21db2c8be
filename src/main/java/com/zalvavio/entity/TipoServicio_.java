/*
 * Static JPA metamodel for TipoServicio. The provider sets these fields at startup, and Criteria
 * queries use valor as a Double and servicioList as a join to Servicio.
 */
package com.zalvavio.entity;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(TipoServicio.class)
public class TipoServicio_ { 

    public static volatile SingularAttribute<TipoServicio, String> descripcion;
    public static volatile SingularAttribute<TipoServicio, Double> valor;
    public static volatile ListAttribute<TipoServicio, Servicio> servicioList;
    public static volatile SingularAttribute<TipoServicio, String> nombre;
    public static volatile SingularAttribute<TipoServicio, Integer> idTipoServicio;

}

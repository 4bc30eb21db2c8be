/*
 * Static JPA metamodel for Servicio. Its five fields mirror the entity's persistent attributes and
 * must keep the same names and types for the provider to populate them.
 */
package com.zalvavio.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Servicio.class)
public class Servicio_ { 

    public static volatile SingularAttribute<Servicio, Integer> idProgramacion;
    public static volatile SingularAttribute<Servicio, String> estadoServ;
    public static volatile SingularAttribute<Servicio, Integer> idServicio;
    public static volatile SingularAttribute<Servicio, Suscripcion> idSupscripcion;
    public static volatile SingularAttribute<Servicio, TipoServicio> idTipoServicio;

}
